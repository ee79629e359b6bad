/*
 * Room entity for one row of contrast_college; each field maps to a column of the same name.
 */
package com.alvabex.treasy.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A school in the user's comparison list. */
@Entity(tableName = "contrast_college")
public class ContrastCollegeBean {
    /**
     * With autoGenerate, an id of 0 lets Room assign the next key on insert. Nothing makes sid
     * unique, so saving the same school twice gives two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String sid;
    private String name;
    private int status;
    private String workRate;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getWorkRate() { return workRate; }
    public void setWorkRate(String workRate) { this.workRate = workRate; }
}
