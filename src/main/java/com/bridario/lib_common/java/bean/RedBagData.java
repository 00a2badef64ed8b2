/*
 * Holds one hour's red bag, the hour as an int and the amount as text, so the not-taken value is
 * the string "0", not a number.
 */
package com.bridario.lib_common.java.bean;

/**
 * One hour of the red bag day; todayEveryHourGetAmount "0" means not taken.
 */
public class RedBagData {
    private int todayTime;
    private String todayEveryHourGetAmount;

    public int getTodayTime() { return todayTime; }
    public String getTodayEveryHourGetAmount() { return todayEveryHourGetAmount; }
}
