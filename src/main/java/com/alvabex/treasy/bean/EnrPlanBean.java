/*
 * Read-only plan list whose items carry a school id, title, date and province name, all exposed
 * through getters.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** Enrolment-plan news; ListBean is one school's plan notice. */
public class EnrPlanBean {
    /**
     * Null until filled, since nothing here initializes it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int school_id;
        private String title;
        private String date;
        private String province_name;

        public int getSchool_id() { return school_id; }
        public String getTitle() { return title; }
        public String getDate() { return date; }
        public String getProvince_name() { return province_name; }
    }
}
