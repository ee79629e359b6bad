/*
 * A review, every field text. comprehensive_score is a string and must be parsed before any
 * averaging.
 */
package com.alvabex.treasy.bean;

/** A student's review of a school. */
public class SchoolCommentBean {
    private String touxiang;
    private String nick_name;
    private String identity_name;
    private String comprehensive_score;
    private String content;

    public String getTouxiang() { return touxiang; }
    public String getNick_name() { return nick_name; }
    public String getIdentity_name() { return identity_name; }
    public String getComprehensive_score() { return comprehensive_score; }
    public String getContent() { return content; }
}
