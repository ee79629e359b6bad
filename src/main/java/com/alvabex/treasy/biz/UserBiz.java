/*
 * Keeps the signed-in user's token and server user record as strings in the default MMKV store,
 * and answers sign-in, province and VIP questions from them. Every getter reads and parses the
 * store afresh, so the next call sees a saveUserInfo or openVip with no cache to refresh. The
 * province rules are parsed from Config.PROVINCE_SELECT_SUB on each request. The class also starts
 * the sign-in screen and writes usage events to the log.
 */
package com.alvabex.treasy.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alvabex.treasy.activity.LoginActivityV2;
import com.alvabex.treasy.bean.ProvinceConfigBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

/** The signed-in user: token, user record (with its VIP flag) and province rules, kept in MMKV. */
public class UserBiz {

    /**
     * Renaming either key leaves values already stored under the old key unread.
     */
    private static final String KEY_USER_INFO = "spf_user_info";
    private static final String KEY_TOKEN = "spf_token";

    private static final UserBiz INSTANCE = new UserBiz();
    private final Gson gson = new Gson();

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        // Gives "" rather than null when no token was saved.
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        MMKV.defaultMMKV().encode(KEY_TOKEN, token);
    }

    /** Stores the user record (JSON of UserInfoBean) as the server gave it. */
    public void saveUserInfo(String json) {
        MMKV.defaultMMKV().encode(KEY_USER_INFO, json);
    }

    /** The stored user; null when there is none (signed out). */
    public UserInfoBean getUserInfoFromMMKV() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER_INFO, "");
        // An absent or empty record reads as signed out and yields null without a parse.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoBean.class);
    }

    /** The stored user's province; null when signed out. */
    public String getUserProvince() {
        UserInfoBean user = getUserInfoFromMMKV();
        return user == null ? null : user.getProvince();
    }

    public boolean getUserVipState() {
        UserInfoBean user = getUserInfoFromMMKV();
        // Only an is_vip of exactly 1 counts, so 0, 2 or no stored user all read as non-VIP.
        return user != null && user.getIs_vip() == 1;
    }

    /** After a payment the billing service confirmed: the stored user becomes VIP. */
    public void openVip() {
        // Reads, flips and rewrites the whole record; with no stored user nothing is written.
        UserInfoBean user = getUserInfoFromMMKV();
        if (user != null) {
            user.setIs_vip(1);
            saveUserInfo(gson.toJson(user));
        }
    }

    /** The rules of the given province (Config.PROVINCE_SELECT_SUB); the first province's when unknown. */
    public ProvinceConfigBean getProvinceConfig(String province) {
        List<ProvinceConfigBean> provinceConfigs = getProvinceConfigs();
        for (ProvinceConfigBean config : provinceConfigs) {
            // TextUtils.equals also matches two nulls, so a null province picks a config whose
            // province is null too.
            if (TextUtils.equals(config.getProvince(), province)) {
                return config;
            }
        }
        // With no match the first entry is returned, so the parsed list must not be empty.
        return provinceConfigs.get(0);
    }

    /** The rules of every province the app serves (Config.PROVINCE_SELECT_SUB). */
    public List<ProvinceConfigBean> getProvinceConfigs() {
        // The anonymous TypeToken subclass keeps the List element type past erasure, so Gson
        // builds ProvinceConfigBean items.
        return gson.fromJson(Config.PROVINCE_SELECT_SUB, new TypeToken<List<ProvinceConfigBean>>() {
        }.getType());
    }

    /** The one free one-key form is open to a signed-in user. */
    public boolean getYJTBIsFree() {
        // False when the flag was never stored.
        return MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false);
    }

    /** Usage event (page, type, event, extra); recorded in the log. */
    public void informationGathering(Context context, String page, String type, String event, String extra) {
        LogUtils.d("event", page, type, event, extra);
    }

    /** Marketing funnel step; recorded in the log. */
    public void marketCount(Context context, String type) {
        LogUtils.d("market", type);
    }

    /** Opens the sign-in screen. */
    public void userLogin(Context context) {
        Intent intent = new Intent(context, LoginActivityV2.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
