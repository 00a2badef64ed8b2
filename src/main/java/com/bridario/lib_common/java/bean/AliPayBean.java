package com.bridario.lib_common.java.bean;

/**
 * Reply of alipayPay. No screen reads its fields, so none are kept.
 */
public class AliPayBean {
}
