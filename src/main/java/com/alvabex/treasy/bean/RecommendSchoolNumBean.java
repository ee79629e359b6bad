/*
 * Holds three counts, each 0 when its key is absent.
 */
package com.alvabex.treasy.bean;

/** How many recommended schools are a reach (chongci), a match (wentuo) and a safety (baodi). */
public class RecommendSchoolNumBean {
    private int chongci;
    private int wentuo;
    private int baodi;

    public int getChongci() { return chongci; }
    public int getWentuo() { return wentuo; }
    public int getBaodi() { return baodi; }
}
