/*
 * Holds the red bag day as parsed: the current hour, the rules text and one RedBagData per hour;
 * the list is null if the reply lacks it.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Reply of getRedBagLimitData: the hour now, the rules and today's 24 hourly red bags.
 */
public class RedBagLimitData {
    private int currentHour;
    private String rules;
    private List<RedBagData> list;

    public int getCurrentHour() { return currentHour; }
    public String getRules() { return rules; }
    public List<RedBagData> getList() { return list; }
}
