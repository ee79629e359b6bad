/*
 * Turns each app request into a call on ApiService and routes its answer to an IResponseCallBack.
 * A public method names a relative path and builds its map with params; get or post add the token
 * and hand the Observable to send. send reads the callback's T by reflection, parses the body on
 * an io thread and answers on the main thread. The service itself is shared static state, built
 * lazily and rebuilt when Config's base URL changes.
 */
package com.alvabex.treasy.network.net;

import android.content.Context;

import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's requests. Each sends the signed-in user's token (header "token"), parses the answer
 * into the callback's T (read from its generic supertype) and answers on the main thread; a body
 * whose code is not {@link #SUCCESS_CODE}, an HTTP error or a network error goes to onFail.
 */
public class RetrofitRequest {

    /**
     * Only this value in a body's code field counts as success; any other number ends in onFail
     * with that number as ecode.
     */
    public static final int SUCCESS_CODE = 200;

    private static final Gson GSON = new Gson();
    /**
     * api and apiBaseUrl are touched only inside the synchronized api(), which keeps the pair
     * consistent between threads.
     */
    private static ApiService api;
    private static String apiBaseUrl;

    private static synchronized ApiService api() {
        String baseUrl = Config.getBaseUrl();
        // A differing base URL, such as a new value returned by Config, forces a new client and
        // service; calls already sent finish on the old one.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            // A connect over 10 seconds or a read over 20 fails with an IOException, which
            // toException reports as NETWORK_ERROR.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // Retrofit requires the base URL to end in a slash, and the relative paths below
            // resolve against it: a base ending in api/ with user/login gives api/user/login.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded only after a successful build, so if building throws, the old pair stays
            // and the next call tries again.
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            map.put((String) keyValues[i], value == null ? "" : value);
        }
        return map;
    }

    /**
     * The Observable is cold: the request goes out only when send subscribes to it.
     */
    private static <T> void get(String path, Map<String, Object> params, IResponseCallBack<T> callBack) {
        send(api().get(path, token(), params), callBack);
    }

    private static <T> void post(String path, Map<String, Object> params, IResponseCallBack<T> callBack) {
        send(api().post(path, token(), params), callBack);
    }

    private static String token() {
        String token = UserBiz.getInstance().getToken();
        return token == null || token.isEmpty() ? null : token;
    }

    private static <T> void send(Observable<ResponseBody> call, final IResponseCallBack<T> callBack) {
        // When T cannot be read the type is Object, and Gson then builds plain maps, lists,
        // strings and doubles, which the unchecked cast in onNext passes on as T.
        final Type type = answerType(callBack);
        // subscribeOn puts the request, the body read and Gson parsing on an io thread; only the
        // result or error crosses to the main thread after observeOn.
        call.subscribeOn(Schedulers.io())
                .map(body -> parse(body, type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object data) {
                        callBack.onSuccess((T) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the network, the HTTP status, the envelope check and Gson
                        // all arrive here and are mapped to one OkHttpException.
                        callBack.onFail(toException(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** T of the callback's IResponseCallBack supertype, e.g. BaseBean&lt;List&lt;ExpertBean&gt;&gt;. */
    static Type answerType(Object callBack) {
        // Walks from the callback's class up its superclasses, looking only at interfaces each
        // declares directly, so an anonymous IResponseCallBack<X> or a subclass of a class
        // implementing it both resolve, but an interface that extends IResponseCallBack<X> is not
        // seen.
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == IResponseCallBack.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A type variable or wildcard, e.g. a T passed on by a generic helper, has no
                    // runtime value and falls back to Object; a lambda, whose class has no type
                    // argument, reaches the return below.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }

    private static Object parse(ResponseBody body, Type type) throws Exception {
        JsonElement root;
        // try-with-resources closes the body, and so releases the connection, even when reading
        // fails; body.string() holds the whole answer in memory.
        try (body) {
            root = JsonParser.parseString(body.string());
        }
        // Only an object at the top is checked as an envelope; an array or plain value goes
        // straight to Gson.
        if (root.isJsonObject()) {
            JsonObject envelope = root.getAsJsonObject();
            JsonElement code = envelope.get("code");
            // A missing or null code counts as success. Any other code fails with its msg, e.g.
            // {"code":401,"msg":"x"} gives ecode 401 and emsg x; a non-numeric code makes getAsInt
            // throw NumberFormatException, reported as JSON_ERROR.
            if (code != null && !code.isJsonNull() && code.getAsInt() != SUCCESS_CODE) {
                JsonElement msg = envelope.get("msg");
                throw new OkHttpException(code.getAsInt(),
                        msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
        }
        Object data = GSON.fromJson(root, type);
        // An empty body or a literal null parses to JSON null and gives null here; RxJava's map
        // does not accept null, so it is raised as JSON_ERROR instead.
        if (data == null) {
            throw new OkHttpException(OkHttpException.JSON_ERROR, "empty answer");
        }
        return data;
    }

    /**
     * Order matters: an OkHttpException from parse passes through with the server's code, an HTTP
     * error keeps its status such as 404, IOExceptions, timeouts included, become NETWORK_ERROR
     * and parse failures JSON_ERROR.
     */
    private static OkHttpException toException(Throwable e) {
        if (e instanceof OkHttpException) {
            return (OkHttpException) e;
        }
        // Retrofit's Observable raises this for a status outside 200 to 299, before any body is
        // parsed.
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return new OkHttpException(http.code(), http.message());
        }
        if (e instanceof IOException) {
            return new OkHttpException(OkHttpException.NETWORK_ERROR, "网络连接失败: " + e.getMessage());
        }
        // Gson's error for malformed text, JsonSyntaxException, is a JsonParseException;
        // NumberFormatException is what a non-numeric code throws.
        if (e instanceof JsonParseException || e instanceof IllegalStateException
                || e instanceof ClassCastException || e instanceof NumberFormatException) {
            return new OkHttpException(OkHttpException.JSON_ERROR, "数据解析失败: " + e.getMessage());
        }
        // Anything else becomes NETWORK_ERROR with its bare message, which reads null when the
        // throwable carries none.
        return new OkHttpException(OkHttpException.NETWORK_ERROR, String.valueOf(e.getMessage()));
    }

    // ---- sign-in and user

    /** Sign-in stand-in: the phone number gets a token; data = {token, user}. */
    public static <T> void login(Context context, String phone, IResponseCallBack<T> callBack) {
        post("user/login", params("phone", phone), callBack);
    }

    /**
     * No parameters are sent: the user is named by the token header alone, so without a stored
     * token nothing identifies one.
     */
    public static <T> void getUserInfoByToken(Context context, IResponseCallBack<T> callBack) {
        get("user/info", params(), callBack);
    }

    /** Stores the user's province, subjects and score; data = the user, ranked and batched by them. */
    public static <T> void updateUserScore(Context context, String province, String subject, int score,
                                           IResponseCallBack<T> callBack) {
        // score is an int and goes out as decimal text such as 560, while getScoreRank below takes
        // its score as a String.
        post("user/score", params("province", province, "subject", subject, "score", score), callBack);
    }

    public static <T> void getResidueNum(Context context, IResponseCallBack<T> callBack) {
        get("user/residue_num", params(), callBack);
    }

    public static <T> void getIsNoInfoZjOrder(Context context, IResponseCallBack<T> callBack) {
        get("expert/order/no_info", params(), callBack);
    }

    public static <T> void getZjOrderList(Context context, IResponseCallBack<T> callBack) {
        get("expert/order/list", params(), callBack);
    }

    public static <T> void appStatistics(Context context, String type, IResponseCallBack<T> callBack) {
        post("app/statistics", params("type", type), callBack);
    }

    // ---- app settings

    public static <T> void getOnLineCfg(Context context, IResponseCallBack<T> callBack) {
        get("config/online", params(), callBack);
    }

    public static <T> void showExpert(Context context, String key, IResponseCallBack<T> callBack) {
        get("config/switch", params("key", key), callBack);
    }

    public static <T> void promptMsg(Context context, String type, IResponseCallBack<T> callBack) {
        get("config/prompt", params("type", type), callBack);
    }

    public static <T> void getIndex_version(Context context, IResponseCallBack<T> callBack) {
        get("config/version", params(), callBack);
    }

    public static <T> void getCustomerUrl(Context context, IResponseCallBack<T> callBack) {
        get("config/customer_url", params(), callBack);
    }

    public static <T> void getVideoConfig(Context context, IResponseCallBack<T> callBack) {
        get("config/video", params(), callBack);
    }

    public static <T> void getH5Code(Context context, IResponseCallBack<T> callBack) {
        get("config/h5_code", params(), callBack);
    }

    // ---- VIP and experts

    public static <T> void getVipList(Context context, IResponseCallBack<T> callBack) {
        get("vip/list", params(), callBack);
    }

    public static <T> void buyVip(Context context, int vipLevel, int payType, int appPay,
                                  IResponseCallBack<T> callBack) {
        // The Java names differ from the wire names: vipLevel goes out as level, payType as
        // pay_type and appPay as app_pay.
        post("vip/buy", params("level", vipLevel, "pay_type", payType, "app_pay", appPay), callBack);
    }

    /**
     * buyExpertList and buyExpertList2 share expert/list and differ only in channel, 1 here and 2
     * there.
     */
    public static <T> void buyExpertList(Context context, IResponseCallBack<T> callBack) {
        get("expert/list", params("channel", 1), callBack);
    }

    public static <T> void buyExpertList2(Context context, IResponseCallBack<T> callBack) {
        get("expert/list", params("channel", 2), callBack);
    }

    public static <T> void h5_buy_expert(Context context, Map<String, Object> map, IResponseCallBack<T> callBack) {
        // The caller's map is copied by params(Map), so its nulls go out empty and the map itself
        // is left unchanged.
        post("expert/buy", params(map), callBack);
    }

    /**
     * Same null rule as the varargs params, applied to a ready map; the copy keeps the source
     * map's iteration order.
     */
    private static Map<String, Object> params(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            copy.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return copy;
    }

    // ---- news, majors, careers

    public static <T> void getNewsList(Context context, int id, int page, IResponseCallBack<T> callBack) {
        get("news/list", params("cate", id, "page", page), callBack);
    }

    /** An article by id: a news item or a school's news item. */
    public static <T> void getNewsDetail(Context context, String id, IResponseCallBack<T> callBack) {
        get("news/detail", params("id", id), callBack);
    }

    public static <T> void getProfessionList(Context context, IResponseCallBack<T> callBack) {
        get("major/names", params(), callBack);
    }

    public static <T> void getNewMajorList(Context context, String level, String parent, IResponseCallBack<T> callBack) {
        get("major/list", params("level", level, "parent", parent), callBack);
    }

    public static <T> void getCareerList(Context context, String level, String parent, IResponseCallBack<T> callBack) {
        get("career/list", params("level", level, "parent", parent), callBack);
    }

    public static <T> void getProvinceHot(Context context, String province, IResponseCallBack<T> callBack) {
        get("province/hot", params("province", province), callBack);
    }

    /** The schools and majors whose names hold the keyword (data: schools as school/list, majors as hot_major). */
    public static <T> void getSearch(Context context, String keyword, IResponseCallBack<T> callBack) {
        get("search", params("keyword", keyword), callBack);
    }

    /** The rank of a score in the province (data: the rank). */
    public static <T> void getScoreRank(Context context, String province, String score, IResponseCallBack<T> callBack) {
        get("province/rank", params("province", province, "score", score), callBack);
    }

    /** The province's batch lines of the last years (SchoolLineLimitBean.DataBean without school). */
    public static <T> void getBatchLine(Context context, String province, IResponseCallBack<T> callBack) {
        get("province/batch_lines", params("province", province), callBack);
    }

    public static <T> void getMajorDetail(Context context, String jobuiId, IResponseCallBack<T> callBack) {
        get("major/detail", params("jobui_id", jobuiId), callBack);
    }

    // ---- school recommendation

    public static <T> void getRecommendSchoolNum(Context context, String uid, int recType, int type,
                                                 IResponseCallBack<T> callBack) {
        get("school/rec_num", params("uid", uid, "rec_type", recType, "type", type), callBack);
    }

    public static <T> void getSelectScreenList(Context context, IResponseCallBack<T> callBack) {
        get("school/screen", params(), callBack);
    }

    /** Schools of a level (0 all, 1 本科, 2 专科) in the sort asked; with a province, their score lines there. */
    public static <T> void getSchoolList(Context context, int level, String sort, String province,
                                         IResponseCallBack<T> callBack) {
        get("school/list", params("level", level, "sort", sort, "province", province), callBack);
    }

    /**
     * schoolCC, schoolWT and schoolBD share school/rec and differ by band, cc, wt or bd; only this
     * one also sends major, career and pop_type.
     */
    public static <T> void schoolCC(Context context, int page, String sort, String province, int tuijian_type,
                                    int rec_type, String major, String career, String type_name, int popType,
                                    IResponseCallBack<T> callBack) {
        get("school/rec", params("band", "cc", "page", page, "sort", sort, "province", province,
                "tuijian_type", tuijian_type, "rec_type", rec_type, "major", major, "career", career,
                "type_name", type_name, "pop_type", popType), callBack);
    }

    public static <T> void schoolWT(Context context, int page, String sort, String province, int tuijian_type,
                                    int rec_type, String type_name, IResponseCallBack<T> callBack) {
        get("school/rec", params("band", "wt", "page", page, "sort", sort, "province", province,
                "tuijian_type", tuijian_type, "rec_type", rec_type, "type_name", type_name), callBack);
    }

    public static <T> void schoolBD(Context context, int page, String sort, String province, int tuijian_type,
                                    int rec_type, String type_name, IResponseCallBack<T> callBack) {
        get("school/rec", params("band", "bd", "page", page, "sort", sort, "province", province,
                "tuijian_type", tuijian_type, "rec_type", rec_type, "type_name", type_name), callBack);
    }

    public static <T> void getRecDetail(Context context, int recLevel, String schoolCode, int page,
                                        IResponseCallBack<T> callBack) {
        get("school/rec_detail", params("rec_level", recLevel, "code", schoolCode, "page", page), callBack);
    }

    // ---- school detail

    /** The school's header data (SchoolDetailBean) for the school-detail screen that hosts the tabs. */
    public static <T> void getSchoolDetail(Context context, int sid, IResponseCallBack<T> callBack) {
        get("school/detail", params("sid", sid), callBack);
    }

    public static <T> void getSchoolDetailOpenMajor(Context context, int sid, String province,
                                                    IResponseCallBack<T> callBack) {
        get("school/majors", params("sid", sid, "province", province), callBack);
    }

    public static <T> void getStudentSource(Context context, int sid, IResponseCallBack<T> callBack) {
        get("school/student_source", params("sid", sid), callBack);
    }

    public static <T> void getSchoolCommentBySid(Context context, int sid, int page, IResponseCallBack<T> callBack) {
        get("school/comments", params("sid", sid, "page", page), callBack);
    }

    public static <T> void getSchoolDetailZsjh(Context context, int sid, String province, String year,
                                               IResponseCallBack<T> callBack) {
        get("school/plan", params("sid", sid, "province", province, "year", year), callBack);
    }

    /** The schools' enrolment-plan notices for the province (EnrPlanBean). */
    public static <T> void getEnrPlanList(Context context, String province, IResponseCallBack<T> callBack) {
        get("school/plans", params("province", province), callBack);
    }

    /**
     * Both brochure calls share school/brochures and differ only in type, 1 here and 2 in the Kx
     * call.
     */
    public static <T> void getRecruitBrochureList(Context context, int sid, IResponseCallBack<T> callBack) {
        get("school/brochures", params("sid", sid, "type", 1), callBack);
    }

    public static <T> void getRecruitBrochureKxList(Context context, int sid, IResponseCallBack<T> callBack) {
        get("school/brochures", params("sid", sid, "type", 2), callBack);
    }

    /**
     * The newest lines need no type; getSchoolDetailScoreLine below adds one and uses
     * school/score_line.
     */
    public static <T> void getSchoolDetailScoreLine2023(Context context, int sid, String province,
                                                        IResponseCallBack<T> callBack) {
        get("school/score_line/newest", params("sid", sid, "province", province), callBack);
    }

    public static <T> void getSchoolDetailScoreLine(Context context, int sid, String province, String type,
                                                    IResponseCallBack<T> callBack) {
        get("school/score_line", params("sid", sid, "province", province, "type", type), callBack);
    }

    // ---- volunteer forms

    public static <T> void getVolunteerList(Context context, IResponseCallBack<T> callBack) {
        get("volunteer/list", params(), callBack);
    }

    public static <T> void getVolunteer(Context context, IResponseCallBack<T> callBack) {
        get("volunteer/current", params(), callBack);
    }

    public static <T> void getVolunteerDetail(Context context, int volunteerId, IResponseCallBack<T> callBack) {
        get("volunteer/detail", params("id", volunteerId), callBack);
    }

    /**
     * Both getZybList overloads share volunteer/recommend; this one sends no filters, the other
     * sends five, each empty when null.
     */
    public static <T> void getZybList(Context context, IResponseCallBack<T> callBack) {
        get("volunteer/recommend", params(), callBack);
    }

    public static <T> void getZybList(Context context, String natureName, String schoolFeature, String proportion,
                                      String province, String profession, IResponseCallBack<T> callBack) {
        get("volunteer/recommend", params("nature_name", natureName, "school_feature", schoolFeature,
                "proportion", proportion, "province", province, "profession", profession), callBack);
    }

    public static <T> void getVolunteerEditAll(Context context, String zybData, String volunteerId,
                                               IResponseCallBack<T> callBack) {
        // Posts the whole form at once: zybData goes out as the single string value of zyb_data,
        // so its encoding is the caller's, and the form id is a String here while the other
        // volunteer calls take an int.
        post("volunteer/edit_all", params("zyb_data", zybData, "id", volunteerId), callBack);
    }

    public static <T> void getVolunteerDelete(Context context, int volunteerId, IResponseCallBack<T> callBack) {
        post("volunteer/delete", params("id", volunteerId), callBack);
    }

    public static <T> void getVolunteerEdit(Context context, int volunteerId, int sid, String sg_name, String spname,
                                            String spcode, String probability, String num, String min,
                                            String min_section, String length, String tuition, String city,
                                            String source_year, String tb_sn_code, String year, String job_id,
                                            String local_batch_name, String sg_infos, IResponseCallBack<T> callBack) {
        // Posts all eighteen fields of one entry as form fields in the order given; nulls go out
        // empty, so each key always reaches the server.
        post("volunteer/edit", params("id", volunteerId, "sid", sid, "sg_name", sg_name, "spname", spname,
                "spcode", spcode, "probability", probability, "num", num, "min", min,
                "min_section", min_section, "length", length, "tuition", tuition, "city", city,
                "source_year", source_year, "tb_sn_code", tb_sn_code, "year", year, "job_id", job_id,
                "local_batch_name", local_batch_name, "sg_infos", sg_infos), callBack);
    }

    public static <T> void getVolunteerSubDelete(Context context, int volunteerId, int sid, String sg_name,
                                                 String spname, String spcode, IResponseCallBack<T> callBack) {
        // Names the entry to drop inside form volunteerId by sid, sg_name, spname and spcode, the
        // same keys getVolunteerEdit sends first.
        post("volunteer/sub_delete", params("id", volunteerId, "sid", sid, "sg_name", sg_name,
                "spname", spname, "spcode", spcode), callBack);
    }
}
