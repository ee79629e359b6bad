/*
 * Immutable row made from one school and one of its majors. The caller copies school-level fields
 * (sid to nature_name) from SchoolCCBean and major-level fields from one ZyListBean. Each school
 * therefore yields as many SchoolItems as it has majors. Being Serializable, a row can travel
 * between screens, provided the lasts list it holds is serializable too.
 */
package com.alvabex.treasy.bean;

import java.io.Serializable;
import java.util.List;

/** One major of one school, flattened from SchoolCCBean for the major list and the volunteer form. */
public class SchoolItem implements Serializable {
    /**
     * All fields are final, and no setters exist; a changed row has to be rebuilt through the
     * constructor.
     */
    private final String sid;
    private final String name;
    private final String logo;
    /**
     * Taken from SchoolCCBean.code.
     */
    private final String schoolCode;
    private final String city;
    private final String province;
    private final String f211;
    private final String f985;
    private final String nature_name;
    private final String spname;
    private final String tb_sn_code;
    private final String spdetail;
    private final String probability;
    private final String length;
    private final String tuition;
    private final String sg_name;
    private final String year;
    private final String source_year;
    private final String sg_infos;
    private final String num;
    private final String min;
    private final String job_id;
    private final String local_batch_name;
    /**
     * Kept as a string, although ZyListBean.min_section is an int, so the caller converts it.
     */
    private final String min_section;
    /**
     * Stored as given with no copy, so it is the same list as the source ZyListBean.lasts, and
     * changes to either show in both.
     */
    private final List<SchoolCCBean.SchoolsLastBean> lasts;
    private final String spcode;

    /**
     * Arguments are purely positional. Most are adjacent Strings, so swapping two of them still
     * compiles and only shows as wrong text; keep the argument order in step with every caller.
     */
    public SchoolItem(String sid, String name, String logo, String schoolCode, String city,
                      String province, String f211, String f985, String nature_name, String spname,
                      String tb_sn_code, String spdetail, String probability, String length,
                      String tuition, String sg_name, String year, String source_year,
                      String sg_infos, String num, String min, String job_id,
                      String local_batch_name, String min_section,
                      List<SchoolCCBean.SchoolsLastBean> lasts, String spcode) {
        this.sid = sid;
        this.name = name;
        this.logo = logo;
        this.schoolCode = schoolCode;
        this.city = city;
        this.province = province;
        this.f211 = f211;
        this.f985 = f985;
        this.nature_name = nature_name;
        this.spname = spname;
        this.tb_sn_code = tb_sn_code;
        this.spdetail = spdetail;
        this.probability = probability;
        this.length = length;
        this.tuition = tuition;
        this.sg_name = sg_name;
        this.year = year;
        this.source_year = source_year;
        this.sg_infos = sg_infos;
        this.num = num;
        this.min = min;
        this.job_id = job_id;
        this.local_batch_name = local_batch_name;
        this.min_section = min_section;
        this.lasts = lasts;
        this.spcode = spcode;
    }

    public String getSid() { return sid; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public String getSchoolCode() { return schoolCode; }
    public String getCity() { return city; }
    public String getProvince() { return province; }
    public String getF211() { return f211; }
    public String getF985() { return f985; }
    public String getNature_name() { return nature_name; }
    public String getSpname() { return spname; }
    public String getTb_sn_code() { return tb_sn_code; }
    public String getSpdetail() { return spdetail; }
    public String getProbability() { return probability; }
    public String getLength() { return length; }
    public String getTuition() { return tuition; }
    public String getSg_name() { return sg_name; }
    public String getYear() { return year; }
    public String getSource_year() { return source_year; }
    public String getSg_infos() { return sg_infos; }
    public String getNum() { return num; }
    public String getMin() { return min; }
    public String getJob_id() { return job_id; }
    public String getLocal_batch_name() { return local_batch_name; }
    public String getMin_section() { return min_section; }
    public List<SchoolCCBean.SchoolsLastBean> getLasts() { return lasts; }
    public String getSpcode() { return spcode; }
}
