/*
 * Holds the scratch card limits as parsed: rules, coin, cost of each try, tries left, the big
 * prize name and the coin prizes as a list of ints.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Scratch card limits. canGetCoinNum lists the five coin prizes.
 */
public class ScrapeCardLimitData {
    private String rules;
    private int coin;
    private int eachJoinCost;
    private int canJoinCount;
    private String bigPrizeName;
    private List<Integer> canGetCoinNum;
    /**
     * Public with no accessor; Gson sets it only if the reply has this key, else it stays 0.
     */
    public int selectedAdPlatform;

    public String getRules() { return rules; }
    public int getCoin() { return coin; }
    public int getEachJoinCost() { return eachJoinCost; }
    public int getCanJoinCount() { return canJoinCount; }
    public String getBigPrizeName() { return bigPrizeName; }
    public List<Integer> getCanGetCoinNum() { return canGetCoinNum; }
}
