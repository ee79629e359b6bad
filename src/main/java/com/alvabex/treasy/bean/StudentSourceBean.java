/*
 * total_num is text holding a percentage.
 */
package com.alvabex.treasy.bean;

/** Share of a school's students (total_num, in percent) that come from a province. */
public class StudentSourceBean {
    private String province;
    private String total_num;

    public String getProvince() { return province; }
    public String getTotal_num() { return total_num; }
}
