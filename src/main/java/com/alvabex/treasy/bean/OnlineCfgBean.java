/*
 * Holds the remote settings as plain fields with getters only. With no setters or constructor,
 * values arrive only through reflection-based deserialization such as Gson's, which matches each
 * field name to a JSON key of the same spelling. Renaming a field therefore breaks its mapping
 * without any compile error: the field simply stays null or 0.
 */
package com.alvabex.treasy.bean;

/** Settings the server hands out: page links, images and pay switches. */
public class OnlineCfgBean {
    private String link_url;
    private String master_pay_bg;
    private String vip_pay_false;
    private String vip_pay_true;
    private String vip_link_url;
    /**
     * The ic_*_empty_img fields are image addresses kept as plain strings, and they are null when
     * the server omits them.
     */
    private String ic_bao_empty_img;
    private String ic_wen_empty_img;
    private String ic_chong_empty_img;
    private String vip_bg_dao;
    private String ic_my_volunteer_empty_img;
    private String ic_chong_pop;
    private String v_url;
    private String wv_url;
    private String ce_v_url;
    private String live_bg;
    private String live_text;
    private String group_intro;
    private String group_qr;
    /**
     * These int switches read as 0 when their key is absent, so a missing setting cannot be told
     * apart from one set to 0.
     */
    private int vip_log_pay;
    private int price_tag;
    private int top_price_tag;

    public String getLink_url() { return link_url; }
    public String getMaster_pay_bg() { return master_pay_bg; }
    public String getVip_pay_false() { return vip_pay_false; }
    public String getVip_pay_true() { return vip_pay_true; }
    public String getVip_link_url() { return vip_link_url; }
    public String getIc_bao_empty_img() { return ic_bao_empty_img; }
    public String getIc_wen_empty_img() { return ic_wen_empty_img; }
    public String getIc_chong_empty_img() { return ic_chong_empty_img; }
    public String getVip_bg_dao() { return vip_bg_dao; }
    public String getIc_my_volunteer_empty_img() { return ic_my_volunteer_empty_img; }
    public String getIc_chong_pop() { return ic_chong_pop; }
    public String getV_url() { return v_url; }
    public String getWv_url() { return wv_url; }
    public String getCe_v_url() { return ce_v_url; }
    public String getLive_bg() { return live_bg; }
    public String getLive_text() { return live_text; }
    public String getGroup_intro() { return group_intro; }
    public String getGroup_qr() { return group_qr; }
    public int getVip_log_pay() { return vip_log_pay; }
    public int getPrice_tag() { return price_tag; }
    public int getTop_price_tag() { return top_price_tag; }
}
