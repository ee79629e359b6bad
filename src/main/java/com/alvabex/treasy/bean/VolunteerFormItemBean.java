/*
 * Holds the form grouped by entry. Each DataBean is one slot in a batch, identified by batch_name
 * plus index, and carries its majors in zy_list. Unlike the read-only beans, every field has a
 * setter, so entries are built and edited in place and then written back out. The whole form
 * survives as JSON text, which VoluteerBean.zyb_data carries to and from the server.
 */
package com.alvabex.treasy.bean;

import java.util.ArrayList;
import java.util.List;

/** The user's volunteer form: one DataBean per filled entry (slot index within its batch). */
public class VolunteerFormItemBean {
    /**
     * Null until set or loaded; callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    /**
     * Replaces the whole list.
     */
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Slot position within its batch; together with batch_name, it identifies the entry.
         */
        private int index;
        private String batch_name;
        private String schoolName;
        /**
         * Starts as "" rather than null, so string operations on an unset code do not throw.
         */
        private String schoolCode = "";
        private String zs_code;
        private String sg_name;
        private String probability;
        private String zs_year_new;
        /**
         * Unlike the other year fields, this one is an int.
         */
        private int min_score_year;
        /**
         * Starts as an empty list for objects built with new, so majors can be added without a
         * null check. setZy_list can still replace it with null.
         */
        private List<MajorsBean> zy_list = new ArrayList<>();

        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        public String getBatch_name() { return batch_name; }
        public void setBatch_name(String batch_name) { this.batch_name = batch_name; }
        public String getSchoolName() { return schoolName; }
        public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
        public String getSchoolCode() { return schoolCode; }
        public void setSchoolCode(String schoolCode) { this.schoolCode = schoolCode; }
        public String getZs_code() { return zs_code; }
        public void setZs_code(String zs_code) { this.zs_code = zs_code; }
        public String getSg_name() { return sg_name; }
        public void setSg_name(String sg_name) { this.sg_name = sg_name; }
        public String getProbability() { return probability; }
        public void setProbability(String probability) { this.probability = probability; }
        public String getZs_year_new() { return zs_year_new; }
        public void setZs_year_new(String zs_year_new) { this.zs_year_new = zs_year_new; }
        public int getMin_score_year() { return min_score_year; }
        public void setMin_score_year(int min_score_year) { this.min_score_year = min_score_year; }
        public List<MajorsBean> getZy_list() { return zy_list; }
        /**
         * Stores the caller's list itself, so later changes to that list change the entry.
         */
        public void setZy_list(List<MajorsBean> zy_list) { this.zy_list = zy_list; }

        /** A major of the entry; zy_id is its major code, tb_sp_code its code in the form. */
        public static class MajorsBean {
            private String zy_id;
            private String spname;
            private String majorName;
            private String tb_sp_code;
            private String sg_name;
            private String sg_info;
            private String sp_detail;
            private String xuezhi;
            private String xuefei;
            private String zs_num;
            /**
             * Score, section, fees and counts are text here, copied from the schools' answers.
             */
            private String min_score;
            private String min_section;

            public String getZy_id() { return zy_id; }
            public void setZy_id(String zy_id) { this.zy_id = zy_id; }
            public String getSpname() { return spname; }
            public void setSpname(String spname) { this.spname = spname; }
            public String getMajorName() { return majorName; }
            public void setMajorName(String majorName) { this.majorName = majorName; }
            public String getTb_sp_code() { return tb_sp_code; }
            public void setTb_sp_code(String tb_sp_code) { this.tb_sp_code = tb_sp_code; }
            public String getSg_name() { return sg_name; }
            public void setSg_name(String sg_name) { this.sg_name = sg_name; }
            public String getSg_info() { return sg_info; }
            public void setSg_info(String sg_info) { this.sg_info = sg_info; }
            public String getSp_detail() { return sp_detail; }
            public void setSp_detail(String sp_detail) { this.sp_detail = sp_detail; }
            public String getXuezhi() { return xuezhi; }
            public void setXuezhi(String xuezhi) { this.xuezhi = xuezhi; }
            public String getXuefei() { return xuefei; }
            public void setXuefei(String xuefei) { this.xuefei = xuefei; }
            public String getZs_num() { return zs_num; }
            public void setZs_num(String zs_num) { this.zs_num = zs_num; }
            public String getMin_score() { return min_score; }
            public void setMin_score(String min_score) { this.min_score = min_score; }
            public String getMin_section() { return min_section; }
            public void setMin_section(String min_section) { this.min_section = min_section; }
        }
    }
}
