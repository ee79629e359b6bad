/*
 * Read-only offer with a type code, a title, an advantages text, and the current and former price
 * kept as strings rather than numbers.
 */
package com.alvabex.treasy.bean;

/** An expert consultation offer. */
public class ExpertBean {
    private int type;
    private String title;
    private String advantages;
    private String price;
    private String old_price;

    public int getType() { return type; }
    public String getTitle() { return title; }
    public String getAdvantages() { return advantages; }
    public String getPrice() { return price; }
    public String getOld_price() { return old_price; }
}
