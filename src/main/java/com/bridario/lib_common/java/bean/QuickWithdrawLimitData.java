package com.bridario.lib_common.java.bean;

/**
 * Reply of getQuickWithdrawLimitData. No screen reads its fields, so none are kept.
 */
public class QuickWithdrawLimitData {
}
