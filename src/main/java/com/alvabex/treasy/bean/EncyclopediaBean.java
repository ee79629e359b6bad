/*
 * Read-only entry pairing a question text with its answer; the browse and like counts are ints and
 * stay 0 when unset.
 */
package com.alvabex.treasy.bean;

/** A question about a school (content_1) and its answer. */
public class EncyclopediaBean {
    private String content_1;
    private String answer;
    private int browse_num;
    private int like_num;

    public String getContent_1() { return content_1; }
    public String getAnswer() { return answer; }
    public int getBrowse_num() { return browse_num; }
    public int getLike_num() { return like_num; }
}
