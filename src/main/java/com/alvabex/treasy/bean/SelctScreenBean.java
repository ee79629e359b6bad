/*
 * A list of type names to filter by.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** School types offered as a filter. */
public class SelctScreenBean {
    private List<String> type_name;

    public List<String> getType_name() { return type_name; }
}
