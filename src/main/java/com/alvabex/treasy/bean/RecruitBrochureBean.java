/*
 * Exactly one of url or sid is expected to be used to open the item.
 */
package com.alvabex.treasy.bean;

/** A school's admission brochure or news item: a web page (url) or an article (sid). */
public class RecruitBrochureBean {
    private String sid;
    private String title;
    private String url;

    public String getSid() { return sid; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
