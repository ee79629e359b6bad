package com.alvabex.treasy.bean;

/** A news item; cover is protocol-relative ("//host/path"). */
public class NewsBean {
    private int id;
    private String title;
    private String cover;
    private String publish_time;
    private String source;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getCover() { return cover; }
    public String getPublish_time() { return publish_time; }
    public String getSource() { return source; }
}
