/*
 * An absent status reads as 0.
 */
package com.alvabex.treasy.bean;

/** Switch of the expert entry (1 = shown). */
public class ShowExpertBean {
    private int status;

    public int getStatus() { return status; }
}
