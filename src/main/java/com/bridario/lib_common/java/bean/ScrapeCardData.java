/*
 * Holds the prize name of one scratch.
 */
package com.bridario.lib_common.java.bean;

/**
 * Result of one scratch: the prize won.
 */
public class ScrapeCardData {
    private String prizeName;

    public String getPrizeName() { return prizeName; }
}
