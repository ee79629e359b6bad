/*
 * Read-only settings for one simulated broadcast: video and cover, the main host photo with its
 * caption, a list of further profile photos, a payment picture, and jump_status with its target in
 * junp_url.
 */
package com.alvabex.treasy.bean;

import java.util.List;

/** Configuration of the simulated live broadcast. */
public class LiveBroadBean {
    private String video;
    private String video_cover;
    private String main_profile_photo;
    private String main_profile_photo_text;
    /**
     * A list that stays null until filled, unlike the single-valued fields.
     */
    private List<String> profile_photo;
    private String pay_picture;
    private int jump_status;
    private String junp_url;

    public String getVideo() { return video; }
    public String getVideo_cover() { return video_cover; }
    public String getMain_profile_photo() { return main_profile_photo; }
    public String getMain_profile_photo_text() { return main_profile_photo_text; }
    public List<String> getProfile_photo() { return profile_photo; }
    public String getPay_picture() { return pay_picture; }
    public int getJump_status() { return jump_status; }
    public String getJunp_url() { return junp_url; }
}
