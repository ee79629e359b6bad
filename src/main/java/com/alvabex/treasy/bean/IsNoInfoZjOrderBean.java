/*
 * Read-only flag and order row in one type. Only is_volunteer is numeric; the order number, title
 * and price stay strings, and there are no setters.
 */
package com.alvabex.treasy.bean;

/**
 * Whether the user's expert order still lacks its volunteer information (0 = missing); as a row of
 * the order list, also the order's number, service and price.
 */
public class IsNoInfoZjOrderBean {
    private int is_volunteer;
    private String order_no;
    private String title;
    private String price;

    public int getIs_volunteer() { return is_volunteer; }
    public String getOrder_no() { return order_no; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
}
