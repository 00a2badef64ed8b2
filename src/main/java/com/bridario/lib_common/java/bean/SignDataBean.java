/*
 * Holds one day of the sign-in week: its name, whether it was signed or doubled, and the coins it
 * gave.
 */
package com.bridario.lib_common.java.bean;

/**
 * One day of the sign-in week.
 */
public class SignDataBean {
    private String dayName;
    private boolean isSign;
    private boolean isDouble;
    private int rewardedCoin;

    public String getDayName() { return dayName; }
    public boolean isSign() { return isSign; }
    public boolean isDouble() { return isDouble; }
    public int getRewardedCoin() { return rewardedCoin; }
}
