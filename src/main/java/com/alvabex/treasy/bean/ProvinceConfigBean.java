/*
 * Describes one province's form layout. The entries of Config.PROVINCE_SELECT_SUB are parsed into
 * this type, so its field names must match the keys used there.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/**
 * A province's form rules: volunteer_type (2 = one major per entry, 3 = by major group, other =
 * school with majors), major_count majors per school, and its batches with their entry counts.
 * subject lists the exam's subjects (comma-separated), of which a student sits subject_num.
 */
public class ProvinceConfigBean {
    private String province;
    /**
     * The field and its JSON key are both isShow, so the is-prefixed getter does not affect
     * field-based mapping.
     */
    private boolean isShow;
    private String subject;
    /**
     * Config gives 3 for the six- and seven-subject lists and 1 for the two-subject list.
     */
    private int subject_num;
    private int volunteer_type;
    private int major_count;
    private List<BatchBean> batch;

    public String getProvince() { return province; }
    public boolean isShow() { return isShow; }
    public String getSubject() { return subject; }
    public int getSubject_num() { return subject_num; }
    public int getVolunteer_type() { return volunteer_type; }
    public int getMajor_count() { return major_count; }
    public List<BatchBean> getBatch() { return batch; }

    public static class BatchBean {
        private String batch_name;
        /**
         * Slot count of the batch; Config sets values from 9 to 80.
         */
        private int num;

        public String getBatch_name() { return batch_name; }
        public int getNum() { return num; }
    }
}
