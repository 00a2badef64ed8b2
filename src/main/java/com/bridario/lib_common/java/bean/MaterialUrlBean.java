/*
 * Gson fills the link, bind flag and pid by field name; isBind stays 0 if its key is missing.
 */
package com.bridario.lib_common.java.bean;

/**
 * Buy link of goods; isBind 1 means the shop account is bound, pid goes along.
 */
public class MaterialUrlBean {
    private String couponClickUrl;
    private int isBind;
    private String pid;

    public String getCouponClickUrl() { return couponClickUrl; }
    public int getIsBind() { return isBind; }
    public String getPid() { return pid; }
}
