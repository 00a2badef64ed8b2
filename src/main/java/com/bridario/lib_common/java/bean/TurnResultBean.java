/*
 * Holds the won prize name and the spins left today after a watched spin.
 */
package com.bridario.lib_common.java.bean;

/**
 * Reply of getTurnTableResAfterWatch: the prize won and today's spins left.
 */
public class TurnResultBean {
    private String name;
    private int restCount;

    public String getName() { return name; }
    public int getRestCount() { return restCount; }
}
