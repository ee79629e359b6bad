/*
 * Carries the server's answer to an order request. pay_type picks which payload the caller reads:
 * the nested pay_url parameters or the pay_form text. The other payload may be null.
 */
package com.alvabex.treasy.bean;

import com.google.gson.annotations.SerializedName;

/** An order placed for payment: WeChat parameters (pay_type 1) or an Alipay form. */
public class PayBean {
    private int pay_type;
    private String order_no;
    private String pay_form;
    private PayUrlBean pay_url;

    public int getPay_type() { return pay_type; }
    public String getOrder_no() { return order_no; }
    public String getPay_form() { return pay_form; }
    public PayUrlBean getPay_url() { return pay_url; }

    /**
     * Every parameter is kept as a string, timestamp included, so it can be passed on to the
     * payment request as given.
     */
    public static class PayUrlBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * "package" is a Java keyword, so the field takes another name, and SerializedName maps
         * the JSON key to it.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
        public String getPackageX() { return packageX; }
    }
}
