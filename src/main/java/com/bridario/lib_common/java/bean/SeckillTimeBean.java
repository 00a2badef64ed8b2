/*
 * Holds one seckill time tab: the time shown, the tab text and whether it is the selected round.
 */
package com.bridario.lib_common.java.bean;

/**
 * One seckill time tab.
 */
public class SeckillTimeBean {
    private String showTime;
    private String tabText;
    private boolean isSelect;

    public String getShowTime() { return showTime; }
    public String getTabText() { return tabText; }
    public boolean isSelect() { return isSelect; }
}
