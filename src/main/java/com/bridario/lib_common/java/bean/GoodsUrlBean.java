/*
 * Public-field data holder for one goods item; ClipBoardDialog.setViewData reads its picture,
 * title, shop type and prices.
 */
package com.bridario.lib_common.java.bean;

public class GoodsUrlBean {
    public String mainPic;
    public String title;
    public int shopType;
    public String originalPrice;
    public String current_price;
    public String commission_amount;
    public String goodsId;

}
