/*
 * Read-only entry with a category and a name, exposed only through getters.
 */
package com.alvabex.treasy.bean;

/** A career filter entry: a category (level 1) or a career within it (level 2). */
public class CareerBean {
    private String cat1;
    private String name;

    public String getCat1() { return cat1; }
    public String getName() { return name; }
}
