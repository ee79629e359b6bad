/*
 * price and originalPrice are strings and need parsing for any arithmetic.
 */
package com.alvabex.treasy.bean;

/** A VIP plan on sale. isDefault / isWith are 0 or 1; paymentMethods 0 both, 1 WeChat, 2 Alipay. */
public class VipPlanInfo {
    private int level;
    private int isDefault;
    private int isWith;
    private String vipContent;
    private String price;
    private String originalPrice;
    private int paymentMethods;

    public int getLevel() { return level; }
    public int getIsDefault() { return isDefault; }
    public int getIsWith() { return isWith; }
    public String getVipContent() { return vipContent; }
    public String getPrice() { return price; }
    public String getOriginalPrice() { return originalPrice; }
    public int getPaymentMethods() { return paymentMethods; }
}
