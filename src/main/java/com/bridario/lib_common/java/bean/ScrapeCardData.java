package com.bridario.lib_common.java.bean;

/**
 * Result of one scratch; it is only handed on. No screen reads its fields, so none are kept.
 */
public class ScrapeCardData {
}
