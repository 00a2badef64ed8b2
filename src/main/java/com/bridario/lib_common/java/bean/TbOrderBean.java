/*
 * Holds one shop order as parsed from the reply. All amounts stay texts, so a caller must parse
 * rebateAmount and subsidyAmount itself and handle text that is not a number; shopType and
 * statusDesc are public fields with no getter.
 */
package com.bridario.lib_common.java.bean;

/**
 * Shop order. Amounts are texts; rebateAmount and subsidyAmount are parsed as
 * numbers. shopType 2 is JD, 3 PDD, 4 VIP shop, else Taobao.
 */
public class TbOrderBean {
    private String itemTitle;
    private String itemImg;
    private String shopTitle;
    private String payAmount;
    private String paidTime;
    private String rebatePreAmount;
    private String rebateAmount;
    private String subsidyAmount;
    /**
     * Any value other than 2, 3 or 4, including a missing key's 0, means Taobao.
     */
    public int shopType;
    public String statusDesc;

    public String getItemTitle() { return itemTitle; }
    public String getItemImg() { return itemImg; }
    public String getShopTitle() { return shopTitle; }
    public String getPayAmount() { return payAmount; }
    public String getPaidTime() { return paidTime; }
    public String getRebatePreAmount() { return rebatePreAmount; }
    public String getRebateAmount() { return rebateAmount; }
    public String getSubsidyAmount() { return subsidyAmount; }
}
