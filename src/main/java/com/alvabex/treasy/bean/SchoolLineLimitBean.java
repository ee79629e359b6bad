/*
 * Score lines of one school across years. SchoolListBean reuses DataBean as its lines, so a change
 * to these fields affects both answers.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** A school's admission lines in a province, one DataBean per year and batch. */
public class SchoolLineLimitBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * One year's line for one batch and subject type (kemu).
     */
    public static class DataBean {
        private String year;
        private String school_name;
        private String local_batch_name;
        private String kemu;
        private String min;
        /**
         * min and min_section are strings and may be empty or null when a year has no data.
         */
        private String min_section;

        public String getYear() { return year; }
        public String getSchool_name() { return school_name; }
        public String getLocal_batch_name() { return local_batch_name; }
        public String getKemu() { return kemu; }
        public String getMin() { return min; }
        public String getMin_section() { return min_section; }
    }
}
