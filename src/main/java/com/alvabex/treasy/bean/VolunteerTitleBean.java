/*
 * Holds one tab's counts. Only select can change, so switching tabs flips the flags in place,
 * while a new count needs a new object.
 */
package com.alvabex.treasy.bean;

/** A batch tab of the volunteer form: entries stored (num) out of the batch's slots (total). */
public class VolunteerTitleBean {
    private final String title;
    private final int num;
    private final int total;
    /**
     * Selection state; the caller keeps at most one tab selected.
     */
    private boolean select;

    /**
     * num is the stored-entry count and total the batch slot count. For example, 3 of 40 means
     * three slots are filled.
     */
    public VolunteerTitleBean(String title, int num, int total, boolean select) {
        this.title = title;
        this.num = num;
        this.total = total;
        this.select = select;
    }

    public String getTitle() { return title; }
    public int getNum() { return num; }
    public int getTotal() { return total; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
