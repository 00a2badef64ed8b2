/*
 * Public-field container for a shop goods listing, made of a list of goods items plus a list of
 * named sub-type links.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

public class ShopGoodListBean {


    public List<ListBean> list;
    public List<SubTypeBean> subType;


    /**
     * One goods item, with the same fields as SearchGoodBean plus an integer dtk_goodsId and a
     * list of sub-titles.
     */
    public static class ListBean {

        public String commission_rate;
        public String coupon_amount;
        public String coupon_start_fee;
        public String current_price;
        public int dtk_goodsId;
        public String item_description;
        public String item_id;
        public String original_price;
        public String pict_url;
        public String shop_title;
        public String short_title;
        public String title;
        public String volume;
        public String zk_final_price;
        public String commission_amount;
        public int user_type;

        public List<String> sub_title;
    }

    /**
     * A named sub-type entry paired with its url.
     */
    public static class SubTypeBean {

        public String name;
        public String url;

    }
}
