/*
 * Wraps a category name fixed at construction.
 */
package com.alvabex.treasy.bean;

/** A news category tab. */
public class TagCateBean {
    private final String name;

    public TagCateBean(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
