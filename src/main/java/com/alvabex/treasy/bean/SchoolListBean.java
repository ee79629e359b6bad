/*
 * A list row. sid and rank are ints and read as 0 when absent. lines may be null when no province
 * was asked for or no data exist.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** A school of the school lists; lines are its score lines in the province asked for, if any. */
public class SchoolListBean {
    private int sid;
    private String name;
    private String code;
    private String city;
    private String type_name;
    private String level_name;
    private String nature_name;
    private String f211;
    private String f985;
    /**
     * Ranking value; 0 means it was not given.
     */
    private int rank;
    /**
     * Reuses SchoolLineLimitBean.DataBean, one entry per year and batch.
     */
    private List<SchoolLineLimitBean.DataBean> lines;

    public int getSid() { return sid; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public String getCity() { return city; }
    public String getType_name() { return type_name; }
    public String getLevel_name() { return level_name; }
    public String getNature_name() { return nature_name; }
    public String getF211() { return f211; }
    public String getF985() { return f985; }
    public int getRank() { return rank; }
    public List<SchoolLineLimitBean.DataBean> getLines() { return lines; }
}
