/*
 * A school with two layers of history. schools_last holds school-wide lines, and zy_groups holds
 * major groups, each with its majors and per-major lines. Every nested type implements
 * Serializable too, because serializing the outer object walks its lists and would throw
 * NotSerializableException on any nested type that did not. SchoolItem flattens one school plus
 * one ZyListBean into a single row, copying these fields across.
 */
package com.alvabex.treasy.bean;

import java.io.Serializable;
import java.util.List;

/** A recommended school with its past score lines and its major groups. */
public class SchoolCCBean implements Serializable {
    private String sid;
    private String name;
    private String code;
    private String logo;
    private String province;
    private String city;
    private String nature_name;
    /**
     * f211 and f985 are flag strings, not booleans, so tests must compare text.
     */
    private String f211;
    private String f985;
    private String sg_name;
    private String is_rev;
    /**
     * School-level lines, one per year and type. Each major's own lines are in ZyListBean.lasts.
     */
    private List<SchoolsLastBean> schools_last;
    private List<ZyGroupsBean> zy_groups;

    public String getSid() { return sid; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public String getLogo() { return logo; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getNature_name() { return nature_name; }
    public String getF211() { return f211; }
    public String getF985() { return f985; }
    public String getSg_name() { return sg_name; }
    public String getIs_rev() { return is_rev; }
    public List<SchoolsLastBean> getSchools_last() { return schools_last; }
    public List<ZyGroupsBean> getZy_groups() { return zy_groups; }

    /** One year's admission line; myEquivalent* are the user's score and rank carried to that year. */
    public static class SchoolsLastBean implements Serializable {
        private String year;
        private String type;
        /**
         * min and min_section are strings here. ZyListBean keeps min_section as an int, so
         * converting between the two needs parsing.
         */
        private String min;
        private String min_section;
        /**
         * These ints read as 0 when the server gives no equivalent, which cannot be told apart
         * from a real 0.
         */
        private int myEquivalentScore;
        private int myEquivalentPosition;

        public String getYear() { return year; }
        public String getType() { return type; }
        public String getMin() { return min; }
        public String getMin_section() { return min_section; }
        public int getMyEquivalentScore() { return myEquivalentScore; }
        public int getMyEquivalentPosition() { return myEquivalentPosition; }
    }

    /** A major group (专业组) and its majors. */
    public static class ZyGroupsBean implements Serializable {
        private String sg_name;
        /**
         * Null when the group has no majors in the answer.
         */
        private List<ZyListBean> zy_list;

        public String getSg_name() { return sg_name; }
        public List<ZyListBean> getZy_list() { return zy_list; }

        /** A major with its plan, fees, last admission line and the user's probability. */
        public static class ZyListBean implements Serializable {
            private String spname;
            private String spcode;
            private String spdetail;
            /**
             * sg_name repeats the enclosing group's name, so a major can be shown apart from its
             * group.
             */
            private String sg_name;
            private String sg_infos;
            private String sg_infos_year;
            private String tb_sn_code;
            /**
             * probability is text, so ranking majors by it requires parsing.
             */
            private String probability;
            private String num;
            private String min;
            /**
             * An int, unlike SchoolsLastBean.min_section and SchoolItem.min_section, which are
             * strings.
             */
            private int min_section;
            private String length;
            private String tuition;
            private String year;
            private String source_year;
            private String job_id;
            private String local_batch_name;
            /**
             * Per-major lines, null if absent. SchoolItem keeps this same list instance.
             */
            private List<SchoolsLastBean> lasts;

            public String getSpname() { return spname; }
            public String getSpcode() { return spcode; }
            public String getSpdetail() { return spdetail; }
            public String getSg_name() { return sg_name; }
            public String getSg_infos() { return sg_infos; }
            public String getSg_infos_year() { return sg_infos_year; }
            public String getTb_sn_code() { return tb_sn_code; }
            public String getProbability() { return probability; }
            public String getNum() { return num; }
            public String getMin() { return min; }
            public int getMin_section() { return min_section; }
            public String getLength() { return length; }
            public String getTuition() { return tuition; }
            public String getYear() { return year; }
            public String getSource_year() { return source_year; }
            public String getJob_id() { return job_id; }
            public String getLocal_batch_name() { return local_batch_name; }
            public List<SchoolsLastBean> getLasts() { return lasts; }
        }
    }
}
