/*
 * Reads as 0 when the server omits the count.
 */
package com.alvabex.treasy.bean;

/** Remaining free uses. */
public class ResidueNumBean {
    private int times;

    public int getTimes() { return times; }
}
