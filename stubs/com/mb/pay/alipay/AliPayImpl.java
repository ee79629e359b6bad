package com.mb.pay.alipay;

/** Part of the pay-module stand-in (com.mb.pay): the signed order form an Alipay payment uses. */
public class AliPayImpl {
    private String payForm;

    public String getPayForm() { return payForm; }
    public void setPayForm(String payForm) { this.payForm = payForm; }
}
