/*
 * Holds the lucky wheel setup as parsed: the rules text, the prizes by name and the spins left
 * today; TurnResultBean later reports the prize name that was won.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Reply of getTurnTableLimitData: the rules, the wheel's prizes and today's spins left.
 */
public class TurnBean {
    private String rules;
    private List<PrizesBean> prizes;
    private int restCount;

    public String getRules() { return rules; }
    public List<PrizesBean> getPrizes() { return prizes; }
    public int getRestCount() { return restCount; }

    /**
     * One prize of the wheel.
     */
    public static class PrizesBean {
        private String name;

        public String getName() { return name; }
    }
}
