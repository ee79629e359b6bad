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

    public int getId() { return id; }
    public String getPhone() { return phone; }
    public String getProvince() { return province; }
    public String getSubject() { return subject; }
    public String getScore() { return score; }
    public String getRank() { return rank; }
    public String getBatch() { return batch; }
}
