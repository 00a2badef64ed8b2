/*
 * Carries the signed-in user's profile through getters; unset fields read as null, 0 or false.
 */
package com.bridario.lib_common.java.bean;

/**
 * The signed-in user. isVip is 1 for a member; the amounts are texts shown as
 * given. userRec and messagePush are the two setting switches.
 */
public class BaseInfoBean {
    private int id;
    /**
     * Compared against 1; any other value, including a 0 left when the field is absent, means not
     * a member.
     */
    private int isVip;
    private int serviceType;
    private String name;
    private int sex;
    private String phone;
    private String avatar;
    private String totalAmount;
    private String waitingShoppingAmount;
    private String historyShoppingAmount;
    private boolean isShowPhoneFeeCoupon;
    /**
     * These two are public and have no getters, unlike the other fields, so callers read and
     * change them directly on this object.
     */
    public int userRec;
    public int messagePush;

    public int getId() { return id; }
    public int getIsVip() { return isVip; }
    public int getServiceType() { return serviceType; }
    public String getName() { return name; }
    public int getSex() { return sex; }
    public String getPhone() { return phone; }
    public String getAvatar() { return avatar; }
    public String getTotalAmount() { return totalAmount; }
    public String getWaitingShoppingAmount() { return waitingShoppingAmount; }
    public String getHistoryShoppingAmount() { return historyShoppingAmount; }
    public boolean isShowPhoneFeeCoupon() { return isShowPhoneFeeCoupon; }
}
