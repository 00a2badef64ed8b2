/*
 * Exposes one goods entry through getters. The field and getter names keep their snake_case form,
 * and each must match the reply's key for a name-matching parser to fill it. user_type is an int
 * that the code here gives no meaning.
 */
package com.bridario.lib_common.java.bean;

/**
 * Goods in a list. Prices are texts; a current_price of "0" means free.
 */
public class GoodBean {
    private String title;
    private String pict_url;
    private String original_price;
    private String current_price;
    private String item_id;
    private int user_type;

    public String getTitle() { return title; }
    public String getPict_url() { return pict_url; }
    public String getOriginal_price() { return original_price; }
    public String getCurrent_price() { return current_price; }
    public String getItem_id() { return item_id; }
    public int getUser_type() { return user_type; }
}
