/*
 * Summary of a saved table. The three percentages are doubles, while now_num and num are int
 * counts.
 */
package com.alvabex.treasy.bean;

/** One of the user's saved volunteer tables. */
public class VolunteerBean {
    private int id;
    private String name;
    private String province;
    private String xuanke;
    private String score;
    private String batch;
    private String update_time;
    /**
     * The shares of reach, match and safety entries.
     */
    private double chong_percent;
    private double wen_percent;
    private double bao_percent;
    /**
     * now_num counts the filled entries, and num the table's capacity.
     */
    private int now_num;
    private int num;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getProvince() { return province; }
    public String getXuanke() { return xuanke; }
    public String getScore() { return score; }
    public String getBatch() { return batch; }
    public String getUpdate_time() { return update_time; }
    public double getChong_percent() { return chong_percent; }
    public double getWen_percent() { return wen_percent; }
    public double getBao_percent() { return bao_percent; }
    public int getNow_num() { return now_num; }
    public int getNum() { return num; }
}
