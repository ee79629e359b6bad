/*
 * Read-only wrapper around a plain list of major names.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** Names of all majors a user can filter on. */
public class MajorsListBean {
    private List<String> data;

    public List<String> getData() { return data; }
}
