package com.bridario.lib_common.java.bean;

/**
 * Entry of getSeckillPrizeList. No screen reads its fields, so none are kept.
 */
public class SeckillPrizeBean {
}
