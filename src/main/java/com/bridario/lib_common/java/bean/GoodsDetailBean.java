/*
 * Wraps a goods detail reply in three parts behind getters: the rules text, one DetailBean for the
 * goods, and a list of GoodBean for the related goods. Any part missing from the reply reads as
 * null, so callers check detail and the lists before using them.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Goods detail page: the rules text, the goods and the related goods.
 */
public class GoodsDetailBean {
    private String rule;
    private DetailBean detail;
    private List<GoodBean> relatedGoods;

    public String getRule() { return rule; }
    public DetailBean getDetail() { return detail; }
    public List<GoodBean> getRelatedGoods() { return relatedGoods; }

    /**
     * The goods. imgs is the banner list and may be changed in place; shopType 1 is
     * Taobao, 2 JD.
     */
    public static class DetailBean {
        private String goodsId;
        private int shopType;
        private String title;
        private String mainPic;
        /**
         * getImgs hands out this same list, so a caller that edits it changes what every later
         * reader of this bean sees.
         */
        private List<String> imgs;
        private List<String> detailPics;
        private String originalPrice;
        /**
         * current_price and commission_amount keep snake_case while their neighbours use
         * camelCase; each name must match the reply's key for a name-matching parser to fill it.
         */
        private String current_price;
        private String commission_amount;
        private String couponPrice;
        private String couponStartTime;
        private String couponEndTime;
        private String monthSales;
        private boolean isCollect;

        public String getGoodsId() { return goodsId; }
        public int getShopType() { return shopType; }
        public String getTitle() { return title; }
        public String getMainPic() { return mainPic; }
        public List<String> getImgs() { return imgs; }
        public List<String> getDetailPics() { return detailPics; }
        public String getOriginalPrice() { return originalPrice; }
        public String getCurrent_price() { return current_price; }
        public String getCommission_amount() { return commission_amount; }
        public String getCouponPrice() { return couponPrice; }
        public String getCouponStartTime() { return couponStartTime; }
        public String getCouponEndTime() { return couponEndTime; }
        public String getMonthSales() { return monthSales; }
        public boolean getIsCollect() { return isCollect; }
    }
}
