/*
 * score and rank are strings, so comparisons need parsing.
 */
package com.alvabex.treasy.bean;

/** The signed-in user as the server returns it and UserBiz stores it. */
public class UserInfoBean {
    private int id;
    private String phone;
    private String province;
    private String subject;
    private String score;
    private String rank;
    private String batch;
    /** 1 = VIP. */
    private int is_vip;

    public int getId() { return id; }
    public String getPhone() { return phone; }
    public String getProvince() { return province; }
    public String getSubject() { return subject; }
    public String getScore() { return score; }
    public String getRank() { return rank; }
    public String getBatch() { return batch; }
    public int getIs_vip() { return is_vip; }
    /**
     * The only setter, so VIP state can change after loading without refetching the user.
     */
    public void setIs_vip(int is_vip) { this.is_vip = is_vip; }
}
