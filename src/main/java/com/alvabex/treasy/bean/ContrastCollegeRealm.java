/*
 * Realm model of one compared school. Realm persists the private fields, and the getters and
 * setters give the app access to them. No constructor is declared, so the implicit public no-arg
 * one that Realm needs is present.
 */
package com.alvabex.treasy.bean;

import io.realm.RealmObject;

/** A school the user put in the comparison list, as the Realm store of older versions kept it. */
public class ContrastCollegeRealm extends RealmObject {
    private String sid;
    private String name;
    private int status;
    private String workRate;

    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getWorkRate() { return workRate; }
    public void setWorkRate(String workRate) { this.workRate = workRate; }
}
