/*
 * Carries one banner's title, picture address and tap target through getters only; a field absent
 * from the reply reads as null, or as 0 for openType.
 */
package com.bridario.lib_common.java.bean;

/**
 * Banner or operation entry: openType and linkUrl say where a tap goes.
 */
public class BannerBean {
    private String title;
    private String picUrl;
    private int openType;
    private String linkUrl;

    public String getTitle() { return title; }
    public String getPicUrl() { return picUrl; }
    public int getOpenType() { return openType; }
    public String getLinkUrl() { return linkUrl; }
}
