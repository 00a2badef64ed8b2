/*
 * Exposes one coin-log entry through getters; changeNum keeps its sign, so adding up the changeNum
 * values gives the net change.
 */
package com.bridario.lib_common.java.bean;

/**
 * One coin change; changeNum is negative for a spend.
 */
public class CoinLogBean {
    private String createdTime;
    private String typeDesc;
    private int changeNum;

    public String getCreatedTime() { return createdTime; }
    public String getTypeDesc() { return typeDesc; }
    public int getChangeNum() { return changeNum; }
}
