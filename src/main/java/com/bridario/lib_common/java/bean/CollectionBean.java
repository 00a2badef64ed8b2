/*
 * Exposes one collected goods entry through getters; the id and the price stay as texts, to be
 * passed on or shown as given.
 */
package com.bridario.lib_common.java.bean;

/**
 * A collected goods.
 */
public class CollectionBean {
    private String goodsId;
    private String title;
    private String price;
    private String coverPic;

    public String getGoodsId() { return goodsId; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getCoverPic() { return coverPic; }
}
