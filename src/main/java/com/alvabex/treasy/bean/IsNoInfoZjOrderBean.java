package com.alvabex.treasy.bean;

/** Whether the user's expert order still lacks its volunteer information (0 = missing). */
public class IsNoInfoZjOrderBean {
    private int is_volunteer;

    public int getIs_volunteer() { return is_volunteer; }
}
