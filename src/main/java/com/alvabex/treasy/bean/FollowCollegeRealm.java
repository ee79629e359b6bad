/*
 * Realm model of one followed school. Realm persists the private fields, which the app reaches
 * through getters and setters, and the implicit public no-arg constructor is the one Realm needs.
 * school_badge and honor are plain strings, so several honours share one field.
 */
package com.alvabex.treasy.bean;

import io.realm.RealmObject;

/** A school the user follows, as the Realm store of older versions kept it; honor holds e.g. "985 211". */
public class FollowCollegeRealm extends RealmObject {
    private String sid;
    private String universityName;
    private String school_badge;
    private String honor;

    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getUniversityName() { return universityName; }
    public void setUniversityName(String universityName) { this.universityName = universityName; }
    public String getSchool_badge() { return school_badge; }
    public void setSchool_badge(String school_badge) { this.school_badge = school_badge; }
    public String getHonor() { return honor; }
    public void setHonor(String honor) { this.honor = honor; }
}
