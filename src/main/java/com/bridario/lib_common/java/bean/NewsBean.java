package com.bridario.lib_common.java.bean;

/**
 * Entry of the notice list. No screen reads its fields, so none are kept.
 */
public class NewsBean {
}
