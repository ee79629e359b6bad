package com.mb.pay.wxpay;

/** Part of the pay-module stand-in (com.mb.pay): the order fields a WeChat payment is made with. */
public class WXPayImpl {
    private String timestamp;
    private String sign;
    private String prepayid;
    private String partnerid;
    private String appid;
    private String noncestr;
    private String packageValue;

    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getPrepayid() { return prepayid; }
    public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getNoncestr() { return noncestr; }
    public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
    public String getPackageValue() { return packageValue; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
}
