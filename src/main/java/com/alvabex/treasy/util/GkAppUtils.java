/*
 * Stateless helpers: a package lookup, the version code from the utility library, checks on the
 * stored user's province and subjects, and a relative-time text for date strings tried against two
 * patterns.
 */
package com.alvabex.treasy.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;
import com.blankj.utilcode.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App-wide helpers: installed apps and version, the user's subject abbreviation, date display. */
public class GkAppUtils {

    /** Whether WeChat is installed, as the package manager knows it. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // becomes false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getAPPVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /** Whether the stored user sits the Henan exam, which offers its own expert plans. */
    public static boolean isGHDS() {
        // The literal comes first, so a null province gives false.
        return "河南".equals(UserBiz.getInstance().getUserProvince());
    }

    /** The stored user's subject choice, abbreviated (see {@link #getSubjectJC(String)}). */
    public static String getSubjectJC() {
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        return user == null ? "" : getSubjectJC(user.getSubject());
    }

    /**
     * Abbreviates a subject choice: several subjects become their first characters
     * ("物理,化学,生物" gives "物化生"); a single one ("理科") is kept as it is.
     */
    public static String getSubjectJC(String xuanke) {
        if (TextUtils.isEmpty(xuanke)) {
            return "";
        }
        // Separators are ASCII and full-width commas, the enumeration comma, slash, space and
        // plus; a run of them counts as one, so "物理 / 化学" gives two parts.
        String[] parts = xuanke.trim().split("[,，、/ +]+");
        if (parts.length < 2) {
            return xuanke.trim();
        }
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            // A leading separator leaves an empty first part, skipped here: ",物理,化学" gives "物化".
            if (!p.isEmpty()) {
                sb.append(p.charAt(0));
            }
        }
        return sb.toString();
    }

    /**
     * How long ago a date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") was: "刚刚", "n分钟前", "n小时前",
     * "n天前", or the date itself after a month. Text that is not such a date is returned unchanged.
     */
    public static String getDurationDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // The longer pattern is tried first because parse stops where its pattern ends, so
        // "yyyy-MM-dd" would also accept a full timestamp and drop its time.
        Date then = parse(date, "yyyy-MM-dd HH:mm:ss");
        if (then == null) {
            then = parse(date, "yyyy-MM-dd");
        }
        if (then == null) {
            return date;
        }
        // A future time gives negative minutes and so "刚刚". Example: 150 minutes gives "2小时前";
        // 3000 minutes gives 3000 / 1440 = "2天前".
        long minutes = (System.currentTimeMillis() - then.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        // Past 30 days only the first ten characters, the date part, are shown.
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    private static Date parse(String text, String pattern) {
        try {
            // A new formatter per call, since SimpleDateFormat keeps parse state and cannot be
            // shared across threads; non-lenient, so a value like month 13 fails instead of
            // rolling over.
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
            f.setLenient(false);
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
