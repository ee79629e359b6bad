/*
 * One row of a school's major list. id is a long, unlike the int or string school ids elsewhere.
 * min, min_section and kemu are kept as text.
 */
package com.alvabex.treasy.bean;

/** A major a school offers in the user's province, with its last admission line. */
public class SchoolDetailMajorBean {
    private long id;
    private String spname;
    private String sg_name;
    private String sp_info;
    private String year;
    private String min;
    private String min_section;
    /**
     * kemu is the subject requirement shown as text.
     */
    private String kemu;

    public long getId() { return id; }
    public String getSpname() { return spname; }
    public String getSg_name() { return sg_name; }
    public String getSp_info() { return sp_info; }
    public String getYear() { return year; }
    public String getMin() { return min; }
    public String getMin_section() { return min_section; }
    public String getKemu() { return kemu; }
}
