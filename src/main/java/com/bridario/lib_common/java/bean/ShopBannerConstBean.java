/*
 * Holds a shop tab's fixed banners as public fields that Gson fills by name, so a renamed field
 * loses its value. Both entry kinds keep openType and linkUrl for where a tap goes; middle entries
 * add descri and tag.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Fixed banners of a shop tab: the top row and the middle row.
 */
public class ShopBannerConstBean {
    public List<TopBean> top;
    public List<middleBean> middle;

    /**
     * Top entry; openType and linkUrl say where a tap goes.
     */
    public static class TopBean {
        public String title;
        public String picUrl;
        public int openType;
        public String linkUrl;
    }

    /**
     * Middle entry, with a second line and a tag.
     */
    public static class middleBean {
        public String title;
        public String descri;
        public String tag;
        public String picUrl;
        public int openType;
        public String linkUrl;
    }
}
