/*
 * Builds every server address from one base URL and keeps the in-app province rules and update
 * state. The static fields are computed once, in textual order, when the class first loads, so
 * setting the gk.base.url property after that has no effect on them, although getBaseUrl itself
 * reads the property again on every call. PROVINCE_SELECT_SUB is JSON text that parses into a list
 * of ProvinceConfigBean. The UPDATE_* fields are plain mutable statics shared across the app.
 */
package com.alvabex.treasy.biz;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App settings. Every address derives from the base URL, a setting: system property
 * {@code gk.base.url}, else {@link #BASE_URL_DEFAULT} (the stand-in server's default address).
 */
public class Config {

    public static final String BASE_URL_PROPERTY = "gk.base.url";
    public static final String BASE_URL_DEFAULT = "http://127.0.0.1:8765/";

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, BASE_URL_DEFAULT);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Customer-service page opened when the server gives none. */
    public static String URL_WX_SERVICE = getBaseUrl() + "h5/service.html";
    /** Service pages by channel; "wx" is the fallback of an empty customer-service URL. */
    public static JSONObject SERVICES = services();
    /** H5 major-detail page (query: sid, spname, code, province, spid, year). */
    public static String TJMajorUrl = getBaseUrl() + "h5/major.html";
    /** Root of the expert-service H5 pages (callers append "/h5/index.html#..."). */
    public static String ZjUrl = getBaseUrl() + "zj";
    /** QR-code image printed on the exported volunteer form. */
    public static String URL_VOLUNTEER_QRCODE = getBaseUrl() + "img/volunteer_qrcode.png";

    /** The app_pay channel sent with a VIP purchase. */
    public static final int WX_APP_PAY = 1;
    public static final int ALI_APP_PAY = 2;
    /** Purchase kind: VIP membership. */
    public static final int VIP_VIP = 1;

    /** Provinces the app serves: subjects (subject_num of them chosen), form rules and batches. */
    public static String PROVINCE_SELECT_SUB = "["
            + "{\"province\":\"北京\",\"isShow\":true,\"volunteer_type\":1,\"major_count\":6,"
            + "\"subject\":\"物理,化学,生物,政治,历史,地理\",\"subject_num\":3,"
            + "\"batch\":[{\"batch_name\":\"本科批\",\"num\":30},{\"batch_name\":\"专科批\",\"num\":30}]},"
            + "{\"province\":\"江苏\",\"isShow\":true,\"volunteer_type\":3,\"major_count\":6,"
            + "\"subject\":\"物理,化学,生物,政治,历史,地理\",\"subject_num\":3,"
            + "\"batch\":[{\"batch_name\":\"本科批\",\"num\":40},{\"batch_name\":\"专科批\",\"num\":40}]},"
            + "{\"province\":\"浙江\",\"isShow\":true,\"volunteer_type\":2,\"major_count\":1,"
            + "\"subject\":\"物理,化学,生物,政治,历史,地理,技术\",\"subject_num\":3,"
            + "\"batch\":[{\"batch_name\":\"本科批\",\"num\":80},{\"batch_name\":\"专科批\",\"num\":80}]},"
            + "{\"province\":\"河南\",\"isShow\":true,\"volunteer_type\":1,\"major_count\":6,"
            + "\"subject\":\"理科,文科\",\"subject_num\":1,"
            + "\"batch\":[{\"batch_name\":\"本科一批\",\"num\":9},{\"batch_name\":\"本科二批\",\"num\":9},"
            + "{\"batch_name\":\"专科批\",\"num\":9}]}"
            + "]";

    /** App update, filled from the version answer (0 / empty: no update). */
    public static int UPDATE_isShow = 0;
    public static int UPDATE_versionCode = 0;
    public static String UPDATE_CONTENT = "";
    public static String UPDATE_downUrl = "";

    /**
     * JSONObject.put declares the checked JSONException. It is caught and dropped here, which
     * would leave the object without the "wx" entry.
     */
    private static JSONObject services() {
        JSONObject json = new JSONObject();
        try {
            json.put("wx", URL_WX_SERVICE);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
