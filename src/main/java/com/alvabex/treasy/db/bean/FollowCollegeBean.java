/*
 * Room entity for one row of follow_college, with one column per field.
 */
package com.alvabex.treasy.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A school the user follows; f985 / f211 hold "985" / "211" when the school has that rank. */
@Entity(tableName = "follow_college")
public class FollowCollegeBean {
    /**
     * An id left at 0 gets a Room-assigned key on insert. Nothing constrains sid, so following a
     * school twice stores two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String sid;
    private String name;
    private String logo;
    private String f985;
    private String f211;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getF985() { return f985; }
    public void setF985(String f985) { this.f985 = f985; }
    public String getF211() { return f211; }
    public void setF211(String f211) { this.f211 = f211; }
}
