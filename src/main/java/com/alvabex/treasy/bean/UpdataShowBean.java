/*
 * Its values are copied into Config's UPDATE_* fields.
 */
package com.alvabex.treasy.bean;

/** The newest app version: its release notes, and whether and where to update (Config.UPDATE_*). */
public class UpdataShowBean {
    private String version;
    private String content;
    private int isShow;
    /**
     * An int version number, so it can be compared with the installed build.
     */
    private int versionCode;
    private String downUrl;

    public String getVersion() { return version; }
    public String getContent() { return content; }
    public int getIsShow() { return isShow; }
    public int getVersionCode() { return versionCode; }
    public String getDownUrl() { return downUrl; }
}
