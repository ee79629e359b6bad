/*
 * A single string holding the form as JSON. It must be parsed into VolunteerFormItemBean before
 * use.
 */
package com.alvabex.treasy.bean;

/** The server copy of the local volunteer form, as the JSON text stored under spf_volunteer. */
public class VoluteerBean {
    private String zyb_data;

    public String getZyb_data() { return zyb_data; }
}
