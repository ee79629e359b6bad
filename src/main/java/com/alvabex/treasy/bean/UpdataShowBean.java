package com.alvabex.treasy.bean;

/** Release notes of an app version. */
public class UpdataShowBean {
    private String version;
    private String content;

    public String getVersion() { return version; }
    public String getContent() { return content; }
}
