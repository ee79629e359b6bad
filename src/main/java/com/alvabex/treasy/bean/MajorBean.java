/*
 * Read-only entry; which of the two names applies depends on the entry's level.
 */
package com.alvabex.treasy.bean;

/** A major filter entry: a discipline (spname1, level 1) or a major class (spname2, level 2). */
public class MajorBean {
    private String spname1;
    private String spname2;

    public String getSpname1() { return spname1; }
    public String getSpname2() { return spname2; }
}
