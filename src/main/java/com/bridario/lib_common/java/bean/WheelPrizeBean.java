/*
 * Holds one lucky wheel win: its time and prize name, both as texts.
 */
package com.bridario.lib_common.java.bean;

/**
 * A lucky wheel win.
 */
public class WheelPrizeBean {
    private String createdTime;
    private String prizeName;

    public String getCreatedTime() { return createdTime; }
    public String getPrizeName() { return prizeName; }
}
