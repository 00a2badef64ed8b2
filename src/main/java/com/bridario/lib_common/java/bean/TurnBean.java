package com.bridario.lib_common.java.bean;

/**
 * Reply of getTurnTableLimitData. No screen reads its fields, so none are kept.
 */
public class TurnBean {
}
