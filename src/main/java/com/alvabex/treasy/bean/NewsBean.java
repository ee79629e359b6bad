/*
 * Read-only news item: a numeric id, with title, cover, publish time, source and content as
 * strings. There are no setters, so unfilled fields stay null or 0.
 */
package com.alvabex.treasy.bean;

/** A news item (content only in its detail); cover is protocol-relative ("//host/path"). */
public class NewsBean {
    private int id;
    private String title;
    private String cover;
    private String publish_time;
    private String source;
    private String content;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getCover() { return cover; }
    public String getPublish_time() { return publish_time; }
    public String getSource() { return source; }
    public String getContent() { return content; }
}
