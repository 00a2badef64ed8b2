/*
 * Holds the sign-in result as public fields Gson fills by name; a missing isPopup parses to false,
 * so no dialog.
 */
package com.bridario.lib_common.java.bean;

/**
 * Result of the daily sign-in. isPopup asks for the reward dialog; type 0 is a
 * plain sign-in, 1 a doubled one.
 */
public class SignBean {
    public boolean isPopup;
    public int type;
    public int rewardCoin;
    public int watchAdRewardCoin;
}
