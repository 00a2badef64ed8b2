/*
 * Holds one scratch card win: its time and prize name, both as texts.
 */
package com.bridario.lib_common.java.bean;

/**
 * A scratch card win.
 */
public class ScrapeCardPrizeBean {
    private String createdTime;
    private String prizeName;

    public String getCreatedTime() { return createdTime; }
    public String getPrizeName() { return prizeName; }
}
