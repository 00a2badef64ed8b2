/*
 * Holds one phone-fee coupon list as parsed from the reply, with its total and rules as texts.
 * Each RowsBean is one coupon; only its watched flag and watched-day count can be changed after
 * parsing, so a screen can update a row in place without asking again.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Phone-fee coupons of one list, with the total amount and rules text.
 */
public class PhoneFeeBean {
    private String totalAmount;
    private String rules;
    private List<RowsBean> rows;
    /**
     * Public with no accessor; Gson fills it only if the reply has this key, otherwise it stays 0.
     */
    public int selectedAdPlatform;

    public String getTotalAmount() { return totalAmount; }
    public String getRules() { return rules; }
    public List<RowsBean> getRows() { return rows; }

    /**
     * One coupon. isLook says its video was watched today; needDays watched days unlock it.
     */
    public static class RowsBean {
        private String id;
        private int status;
        private String useUrl;
        private boolean isLook;
        private int watchDayCount;
        private int needDays;
        private String name;
        private String amount;

        public String getId() { return id; }
        public int getStatus() { return status; }
        public String getUseUrl() { return useUrl; }
        public boolean isLook() { return isLook; }
        public void setLook(boolean isLook) { this.isLook = isLook; }
        public int getWatchDayCount() { return watchDayCount; }
        public void setWatchDayCount(int watchDayCount) { this.watchDayCount = watchDayCount; }
        /**
         * With needDays 7 and watchDayCount 3, four more watched days are needed.
         */
        public int getNeedDays() { return needDays; }
        public String getName() { return name; }
        public String getAmount() { return amount; }
    }
}
