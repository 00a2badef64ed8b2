package com.bridario.lib_common.java.bean;

/**
 * Entry of getMyTurnTablePrizeList. No screen reads its fields, so none are kept.
 */
public class WheelPrizeBean {
}
