/*
 * sid is an int here, as in SchoolListBean; dormitory is text.
 */
package com.alvabex.treasy.bean;

/** The school a detail screen shows. */
public class SchoolDetailBean {
    private int sid;
    private String name;
    private String logo;
    private String dormitory;

    public int getSid() { return sid; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public String getDormitory() { return dormitory; }
}
