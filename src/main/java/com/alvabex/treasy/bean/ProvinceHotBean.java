/*
 * Groups two ranking lists returned together. Both lists stay null if the answer omits them.
 * HotMajorBean is also reused by SearchBean for keyword results, so any field added here appears
 * in both answers.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** The most searched schools and majors of a province. */
public class ProvinceHotBean {
    private List<HotSchoolBean> hot_school;
    private List<HotMajorBean> hot_major;

    public List<HotSchoolBean> getHot_school() { return hot_school; }
    public List<HotMajorBean> getHot_major() { return hot_major; }

    /**
     * sid is an int here, while SchoolCCBean and RecruitBrochureBean keep the school id as a
     * string, so comparing ids across these types needs a conversion.
     */
    public static class HotSchoolBean {
        private int sid;
        private String name;
        private String logo;
        private String level_name;
        private String nature_name;

        public int getSid() { return sid; }
        public String getName() { return name; }
        public String getLogo() { return logo; }
        public String getLevel_name() { return level_name; }
        public String getNature_name() { return nature_name; }
    }

    /**
     * Fields below the existing comment are filled only on the detail screen's answer. In list and
     * search answers they stay null.
     */
    public static class HotMajorBean {
        /**
         * An absent jobui_id reads as 0.
         */
        private int jobui_id;
        private String major_name;
        private String sp_code;
        private String year_length;
        private String academic_degree;
        /**
         * Salaries are strings, so any sorting or arithmetic has to parse them first.
         */
        private String average_salary;
        private String average_salary_year;
        // The major's detail only (MajorDetailNewActivity).
        private String category;
        private String tuition;
        private String subject;
        private String career;

        public int getJobui_id() { return jobui_id; }
        public String getMajor_name() { return major_name; }
        public String getSp_code() { return sp_code; }
        public String getYear_length() { return year_length; }
        public String getAcademic_degree() { return academic_degree; }
        public String getAverage_salary() { return average_salary; }
        public String getAverage_salary_year() { return average_salary_year; }
        public String getCategory() { return category; }
        public String getTuition() { return tuition; }
        public String getSubject() { return subject; }
        public String getCareer() { return career; }
    }
}
