/*
 * Holds the withdrawable amount as text and the rules text.
 */
package com.bridario.lib_common.java.bean;

/**
 * Reply of getWithdrawLimitData: the balance that can be withdrawn and the rules.
 */
public class WithdrawLimitData {
    private String amount;
    private String rules;

    public String getAmount() { return amount; }
    public String getRules() { return rules; }
}
