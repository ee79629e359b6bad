/*
 * Both lists are null rather than empty when the answer omits them.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** The schools and majors whose names hold a search keyword. */
public class SearchBean {
    private List<SchoolListBean> schools;
    private List<ProvinceHotBean.HotMajorBean> majors;

    public List<SchoolListBean> getSchools() { return schools; }
    public List<ProvinceHotBean.HotMajorBean> getMajors() { return majors; }
}
