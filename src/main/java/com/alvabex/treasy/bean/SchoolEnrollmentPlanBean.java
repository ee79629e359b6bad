/*
 * data holds the rows for one year, and f1 lists the other years that can be requested.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** A school's enrolment plan for a province and year; f1 lists the years on offer. */
public class SchoolEnrollmentPlanBean {
    private List<DataBean> data;
    /**
     * Null when the answer has no year list.
     */
    private List<String> f1;

    public List<DataBean> getData() { return data; }
    public List<String> getF1() { return f1; }

    public static class DataBean {
        private String spname;
        private String spcode;
        private String kemu;
        /**
         * num, length and tuition are strings, so totals need parsing.
         */
        private String num;
        private String length;
        private String tuition;

        public String getSpname() { return spname; }
        public String getSpcode() { return spcode; }
        public String getKemu() { return kemu; }
        public String getNum() { return num; }
        public String getLength() { return length; }
        public String getTuition() { return tuition; }
    }
}
