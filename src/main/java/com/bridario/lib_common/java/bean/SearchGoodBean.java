/*
 * Public-field data holder for one goods search result; prices, rates and counts are kept as
 * strings, and only user_type is numeric.
 */
package com.bridario.lib_common.java.bean;

public class SearchGoodBean {

    public String commission_rate;
    public String coupon_amount;
    public String coupon_start_fee;
    public String current_price;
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

}
