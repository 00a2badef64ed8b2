/*
 * Exposes one cash-log entry through getters only; with private fields and no setters, the values
 * can be filled only by reflection, as a JSON parser does, and otherwise stay null or 0.
 */
package com.bridario.lib_common.java.bean;

/**
 * One cash change; amountType 1 is phone fee, 2 shopping rebate, else red bag.
 */
public class AmountLogBean {
    private String createdTime;
    private int amountType;
    private String typeDesc;
    private String changeAmount;

    public String getCreatedTime() { return createdTime; }
    public int getAmountType() { return amountType; }
    public String getTypeDesc() { return typeDesc; }
    public String getChangeAmount() { return changeAmount; }
}
