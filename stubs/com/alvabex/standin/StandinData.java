package com.alvabex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's data set (a few provinces, ten schools, thirteen majors, news, experts,
 * VIP plans, users) and the answer of each endpoint, computed from it and the request. JSON keys
 * are the app's bean field names. Scores: a major's minimum score is its school's base score plus
 * the major's and the province's offsets, two points lower per earlier year; admission
 * probability = 50 + 1.2 x (user's equivalent score - last year's minimum), within 1..99.
 */
final class StandinData {

    static final int OK = 200;
    static final int LOGIN_INVALID = 19030;
    static final int BAD_PARAM = 10001;
    static final int NOT_FOUND = 10002;
    static final int LATEST = 2023;
    static final int PLAN = 2024;
    static final int PAGE_SIZE = 10;

    /** A non-success answer: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Province {
        final String name, kemu;
        final int type, majorCount, shift;
        final double rankFactor;
        final String[] batches;
        final int[] nums;

        Province(String name, int type, int majorCount, int shift, double rankFactor, String kemu,
                 String[] batches, int[] nums) {
            this.name = name; this.type = type; this.majorCount = majorCount; this.shift = shift;
            this.rankFactor = rankFactor; this.kemu = kemu; this.batches = batches; this.nums = nums;
        }
    }

    private static final class Major {
        final int idx;
        final String code, name, cat, careerCat, career, length, degree, req;
        final int tuition, bonus;
        final double salary;

        Major(int idx, String code, String name, String cat, String careerCat, String career, String length,
              int tuition, String degree, double salary, int bonus, String req) {
            this.idx = idx; this.code = code; this.name = name; this.cat = cat; this.careerCat = careerCat;
            this.career = career; this.length = length; this.tuition = tuition; this.degree = degree;
            this.salary = salary; this.bonus = bonus; this.req = req;
        }
    }

    private static final class School {
        final int sid, rank, base;
        final String name, code, province, city, nature, type, f211, f985, dormitory;
        final boolean college;
        final int[][] groups;

        School(int sid, String name, String code, String province, String city, String nature, String type,
               String f211, String f985, boolean college, int rank, int base, String dormitory, int[][] groups) {
            this.sid = sid; this.name = name; this.code = code; this.province = province; this.city = city;
            this.nature = nature; this.type = type; this.f211 = f211; this.f985 = f985; this.college = college;
            this.rank = rank; this.base = base; this.dormitory = dormitory; this.groups = groups;
        }
    }

    private static final Province[] PROVINCES = {
            new Province("北京", 1, 6, 0, 1.0, "综合", new String[]{"本科批", "专科批"}, new int[]{30, 30}),
            new Province("江苏", 3, 6, 10, 4.0, "物理类", new String[]{"本科批", "专科批"}, new int[]{40, 40}),
            new Province("浙江", 2, 1, 20, 3.5, "综合", new String[]{"本科批", "专科批"}, new int[]{80, 80}),
            new Province("河南", 1, 6, 25, 9.0, "理科", new String[]{"本科一批", "本科二批", "专科批"}, new int[]{9, 9, 9}),
    };

    private static final Major[] MAJORS = {
            new Major(0, "080901", "计算机科学与技术", "计算机类", "IT互联网", "软件工程师", "四年", 6000, "工学学士", 15.2, 8, "物理+化学"),
            new Major(1, "080902", "软件工程", "计算机类", "IT互联网", "软件工程师", "四年", 6500, "工学学士", 14.8, 6, "物理"),
            new Major(2, "080910T", "数据科学与大数据技术", "计算机类", "IT互联网", "数据分析师", "四年", 6000, "理学学士", 14.1, 5, "物理"),
            new Major(3, "080703", "通信工程", "电子信息类", "IT互联网", "通信工程师", "四年", 6000, "工学学士", 12.6, 4, "物理+化学"),
            new Major(4, "020301K", "金融学", "金融学类", "金融", "金融分析师", "四年", 5500, "经济学学士", 13.0, 3, "不限"),
            new Major(5, "020101", "经济学", "经济学类", "金融", "银行职员", "四年", 5500, "经济学学士", 10.5, 1, "不限"),
            new Major(6, "100201K", "临床医学", "临床医学类", "医疗", "医生", "五年", 6800, "医学学士", 11.8, 10, "物理+化学+生物"),
            new Major(7, "030101K", "法学", "法学类", "法律", "律师", "四年", 5000, "法学学士", 9.6, 2, "不限"),
            new Major(8, "050101", "汉语言文学", "中国语言文学类", "教育", "中学教师", "四年", 5000, "文学学士", 8.2, 0, "不限"),
            new Major(9, "040107", "小学教育", "教育学类", "教育", "小学教师", "四年", 5000, "教育学学士", 7.4, -3, "不限"),
            new Major(10, "080202", "机械设计制造及其自动化", "机械类", "制造", "机械工程师", "四年", 5500, "工学学士", 9.8, -2, "物理"),
            new Major(11, "510201", "计算机应用技术", "计算机类", "IT互联网", "软件工程师", "三年", 6000, "", 6.5, 0, "不限"),
            new Major(12, "530302", "大数据与会计", "财务会计类", "金融", "会计", "三年", 5800, "", 5.9, -1, "不限"),
    };

    private static final School[] SCHOOLS = {
            new School(101, "京华大学", "10101", "北京", "北京", "公办", "综合类", "211", "985", false, 1, 665,
                    "四人间，独立卫浴，空调", new int[][]{{0, 2, 4}, {6}, {7, 8}}),
            new School(102, "江南理工大学", "10102", "江苏", "南京", "公办", "理工类", "211", "", false, 2, 630,
                    "四人间，上床下桌", new int[][]{{0, 1, 3}, {10}}),
            new School(103, "东海财经大学", "10103", "浙江", "杭州", "公办", "财经类", "211", "", false, 3, 615,
                    "四人间，独立卫浴", new int[][]{{4, 5}, {2, 7}}),
            new School(104, "北辰工业大学", "10104", "北京", "北京", "公办", "理工类", "211", "", false, 4, 600,
                    "六人间，公共卫浴", new int[][]{{0, 1}, {3, 10}}),
            new School(105, "中原医科大学", "10105", "河南", "郑州", "公办", "医药类", "", "", false, 5, 590,
                    "", new int[][]{{6}, {0}}),
            new School(106, "海州师范大学", "10106", "江苏", "苏州", "公办", "师范类", "", "", false, 6, 575,
                    "四人间，空调", new int[][]{{8, 9}, {5}}),
            new School(107, "嵩山学院", "10107", "河南", "洛阳", "公办", "综合类", "", "", false, 7, 545,
                    "六人间", new int[][]{{8, 9, 7}, {10}}),
            new School(108, "钱塘科技学院", "10108", "浙江", "宁波", "民办", "理工类", "", "", false, 8, 520,
                    "四人间，独立卫浴，空调", new int[][]{{1, 3, 10}, {5}}),
            new School(109, "京西职业技术学院", "10109", "北京", "北京", "公办", "理工类", "", "", true, 9, 430,
                    "六人间", new int[][]{{11, 12}}),
            new School(110, "金陵商贸职业学院", "10110", "江苏", "南京", "民办", "财经类", "", "", true, 10, 410,
                    "", new int[][]{{12, 11}}),
    };

    /** News: id, category (1 热门资讯, 2 宝藏大学, 3 专业就业, 4 院校招生), title, date, source, body. */
    private static final Object[][] NEWS = {
            {1, 1, "2024年高考志愿填报时间表汇总", "2024-06-24", "招生考试院", "各省志愿填报多在6月下旬至7月初，请以本省考试院公布的时间为准，提前准备。"},
            {2, 1, "平行志愿怎么填？一文看懂投档规则", "2024-06-20", "志愿填报指南", "平行志愿按“分数优先、遵循志愿”投档：考生按分数排序，依次检索所填志愿。"},
            {3, 2, "这些低调的好大学，分数不高就业好", "2024-06-18", "院校观察", "部分院校名气不大，但学科扎实、就业稳定，分数适中的考生可多加关注。"},
            {4, 3, "计算机类专业就业去向与薪资分析", "2024-06-15", "就业报告", "计算机类毕业生多进入互联网、软件与通信行业，起薪在各专业中居前。"},
            {5, 3, "临床医学：学制、规培与职业发展", "2024-06-12", "专业解读", "临床医学本科学制五年，毕业后还需参加住院医师规范化培训。"},
            {6, 4, "京华大学2024年本科招生章程发布", "2024-06-10", "京华大学招生办", "京华大学公布2024年本科招生章程，对录取规则、收费标准等作出说明。"},
            {7, 4, "江南理工大学2024年招生计划公布", "2024-06-08", "江南理工大学招生办", "江南理工大学公布2024年分省分专业招生计划，计算机类计划有所增加。"},
            {8, 1, "志愿填报常见误区与应对", "2024-06-05", "志愿填报指南", "常见误区：只看学校不看专业、扎堆热门专业、冲稳保梯度不合理。"},
            {9, 2, "地方名校盘点：性价比之选", "2024-06-02", "院校观察", "一些地方名校在本省认可度高，分数要求适中，是性价比较高的选择。"},
            {10, 1, "征集志愿是什么？哪些考生需要关注", "2024-05-30", "招生考试院", "征集志愿面向批次录取后仍未录取的考生，填报时间短，需及时关注。"},
            {11, 1, "位次法填报志愿的步骤", "2024-05-28", "志愿填报指南", "位次法：先查出自己的位次，再对照院校历年录取位次，按冲稳保排列志愿。"},
            {12, 1, "新高考选科与专业要求对照", "2024-05-25", "招生考试院", "新高考选科影响专业报考，填报前应核对目标专业的选科要求。"},
    };

    /** Expert services: type (service id), channel, title, advantages, price, old price. */
    private static final Object[][] EXPERTS = {
            {5, 1, "资深专家一对一填报", "一对一沟通，定制志愿方案", "1999", "2999"},
            {6, 1, "金牌专家全程陪伴", "全程陪伴至录取，不限次数修改", "3999", "5999"},
            {7, 2, "专家志愿审核", "专家审核你的志愿表并给出修改建议", "699", "999"},
            {8, 2, "专家志愿定制", "按分数与意向定制完整志愿表", "1599", "2399"},
    };

    /** VIP plans: level, price, original price, default, Alipay preselected, payment methods, content. */
    private static final Object[][] VIP_PLANS = {
            {1, "298", "498", 1, 0, 0, "<p>志愿卡：无限次查看冲稳保推荐与录取概率</p>"},
            {2, "398", "698", 0, 0, 0, "<p>高级志愿卡：含一键填报、历年分数线与招生计划</p>"},
    };

    private static final String[][] COMMENTS = {
            {"小林", "在校生", "4.5", "学习氛围很好，图书馆座位充足。"},
            {"阿杰", "毕业生", "4.0", "专业课扎实，实习机会多。"},
            {"木木", "在校生", "3.5", "食堂一般，宿舍条件不错。"},
            {"晴天", "家长", "5.0", "老师负责，孩子进步很大。"},
    };

    private static final String[] CAREER_ORDER = {"IT互联网", "金融", "医疗", "法律", "教育", "制造"};

    private static final class User {
        int id;
        String phone, token, province = "北京", subject = "物理,化学,生物";
        int score = 600;
        boolean vip;
        /** Paid expert orders: order_no, title, price, is_volunteer (0: volunteer info missing). */
        final List<Map<String, Object>> expertOrders = new ArrayList<>();
        int residue = 3;
        final List<JsonObject> tables = new ArrayList<>();
        JsonObject current;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> statistics = new LinkedHashMap<>();
    private int nextUserId = 1;
    private int nextTableId = 1;
    private int serial = 1;
    /** Base URL of the server that hands out update packages (see StandinServer#servePackages). */
    private final String packages;

    StandinData(String packages) {
        this.packages = packages;
    }

    // ---------------------------------------------------------------- dispatch

    /** The envelope {code, msg, data} for the endpoint, or null when there is no such endpoint. */
    Map<String, Object> answer(String path, Map<String, String> p, String token, String host) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object data = route(path, p, token, host);
            if (data == NO_ENDPOINT) {
                return null;
            }
            reply.put("code", OK);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        }
        return reply;
    }

    private static final Object NO_ENDPOINT = new Object();

    private Object route(String path, Map<String, String> p, String token, String host) {
        switch (path) {
            case "user/login": return login(need(p, "phone"));
            case "user/info": return userJson(user(token));
            case "user/score": return saveScore(user(token), p);
            case "user/residue_num": return map("times", user(token).residue);
            case "expert/order/no_info": // 0: a paid expert order lacks the student's volunteer info.
                return map("is_volunteer", user(token).expertOrders.stream().anyMatch(o -> o.get("is_volunteer").equals(0)) ? 0 : 1);
            case "expert/order/list": return user(token).expertOrders;
            case "app/statistics": return statistics.merge(need(p, "type"), 1, Integer::sum);
            case "config/online": return onlineConfig(host);
            case "config/switch": return map("status", switchValue(need(p, "key")));
            case "config/prompt": return prompt(need(p, "type"));
            case "config/version": return map("version", "1.1.0", "content", "新版本：志愿表导出更清晰", "isShow", 1,
                    "versionCode", 2, "downUrl", packages + "download/gk2.apk");
            case "config/customer_url": return host + "h5/service.html";
            case "config/video": return video(host);
            case "config/h5_code": return Integer.toHexString((String.valueOf(token) + serial++).hashCode());
            case "vip/list": return vipList();
            case "vip/buy": return buyVip(user(token), intParam(p, "level"), intParam(p, "pay_type"));
            case "expert/list": return experts(intParam(p, "channel"));
            case "expert/buy": return buyExpert(user(token), intParam(p, "expert_id"), intParam(p, "pay_type"));
            case "news/list": return news(intParam(p, "cate"), intParam(p, "page"));
            case "news/detail": return article(intParam(p, "id"));
            case "major/names": return majorNames();
            case "major/list": return majorList(need(p, "level"), p.get("parent"));
            case "career/list": return careerList(need(p, "level"), p.get("parent"));
            case "province/hot": return provinceHot(p.get("province"));
            case "search": return search(need(p, "keyword"));
            case "province/rank": return rank(knownProvince(p.get("province")), intParam(p, "score"));
            case "province/batch_lines": return batchLines(knownProvince(p.get("province")));
            case "major/detail": return majorDetail(intParam(p, "jobui_id"));
            case "school/rec_num": return recommendNum(intParam(p, "uid"));
            case "school/screen": return map("type_name", schoolTypes());
            case "school/list": return schoolList(intParam(p, "level"), p.getOrDefault("sort", ""), province(p.get("province")));
            case "school/rec": return recommend(user(token), p);
            case "school/rec_detail": return recDetail(user(token), intParam(p, "rec_level"), need(p, "code"));
            case "school/detail": return schoolDetail(school(p));
            case "school/majors": return openMajors(school(p), province(need(p, "province")));
            case "school/student_source": return studentSource(school(p));
            case "school/comments": return comments(school(p), intParam(p, "page"));
            case "school/plan": return plan(school(p), province(need(p, "province")), need(p, "year"));
            case "school/plans": return plans(province(p.get("province")));
            case "school/brochures": return brochures(school(p), intParam(p, "type"), host);
            case "school/score_line/newest": return scoreLines(school(p), province(need(p, "province")), PLAN, PLAN, "");
            case "school/score_line": return map("data", scoreLines(school(p), province(need(p, "province")),
                    LATEST - 2, LATEST, p.getOrDefault("type", "")));
            case "volunteer/list": return volunteerList(user(token));
            case "volunteer/current": return currentVolunteer(user(token));
            case "volunteer/detail": return JsonParser.parseString(formJson(table(user(token), intParam(p, "id"))));
            case "volunteer/recommend": return recommendForm(user(token), p);
            case "volunteer/edit_all": return editAll(user(token), need(p, "zyb_data"), p.getOrDefault("id", ""));
            case "volunteer/delete": return deleteTable(user(token), intParam(p, "id"));
            case "volunteer/edit": return editVolunteer(user(token), p);
            case "volunteer/sub_delete": return subDelete(user(token), p);
            default: return NO_ENDPOINT;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new Fail(BAD_PARAM, "缺少参数 " + key);
        }
        return v;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(need(p, key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "参数错误 " + key);
        }
    }

    private User user(String token) {
        User u = token == null ? null : users.get(token);
        if (u == null) {
            throw new Fail(LOGIN_INVALID, "登录已失效，请重新登录");
        }
        return u;
    }

    private static School school(Map<String, String> p) {
        int sid = intParam(p, "sid");
        for (School s : SCHOOLS) {
            if (s.sid == sid) {
                return s;
            }
        }
        throw new Fail(NOT_FOUND, "院校不存在");
    }

    /** The named province, or null when the data set has none (its lists are then empty). */
    private static Province province(String name) {
        for (Province pr : PROVINCES) {
            if (pr.name.equals(name)) {
                return pr;
            }
        }
        return null;
    }

    private static Province knownProvince(String name) {
        Province pr = province(name);
        if (pr == null) {
            throw new Fail(NOT_FOUND, "暂无该省份数据");
        }
        return pr;
    }

    private static Province provinceOf(User u) {
        Province pr = province(u.province);
        return pr == null ? PROVINCES[0] : pr;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- scores

    private static int minScore(School s, Major m, Province pr, int year) {
        return s.base + m.bonus + pr.shift - (LATEST - year) * 2 + (s.sid * 7 + m.idx * 3 + year) % 5 - 2;
    }

    private static int rank(Province pr, int score) {
        int gap = Math.max(1, 740 - score);
        return (int) Math.max(1, Math.round(pr.rankFactor * gap * gap / 2.0));
    }

    private static String batchOf(School s, Province pr) {
        if (s.college) {
            return "专科批";
        }
        if (pr.batches.length == 3) {
            return s.base >= 600 ? pr.batches[0] : pr.batches[1];
        }
        return pr.batches[0];
    }

    private static String userBatch(User u) {
        Province pr = provinceOf(u);
        int line = 440 + pr.shift;
        if (u.score < line) {
            return "专科批";
        }
        return pr.batches.length == 3 && u.score < line + 80 ? pr.batches[1] : pr.batches[0];
    }

    /**
     * Per year, newest first, each batch's lowest score: the line 440 + shift that userBatch uses, 80
     * more for a first batch of three, 180 for 专科批; two points lower per earlier year.
     */
    private static List<Object> batchLines(Province pr) {
        List<Object> rows = new ArrayList<>();
        for (int y = LATEST; y > LATEST - 3; y--) {
            int line = 440 + pr.shift - (PLAN - y) * 2;
            for (int b = 0; b < pr.batches.length; b++) {
                int min = "专科批".equals(pr.batches[b]) ? 180 : b == 0 && pr.batches.length == 3 ? line + 80 : line;
                rows.add(map("year", String.valueOf(y), "local_batch_name", pr.batches[b], "kemu", pr.kemu,
                        "min", String.valueOf(min)));
            }
        }
        return rows;
    }

    /** The user's score carried over to the given year (scores run two points lower per earlier year). */
    private static int equivalentScore(User u, int year) {
        return u.score - (PLAN - year) * 2;
    }

    private static int probability(User u, int min) {
        long p = Math.round(50 + 1.2 * (equivalentScore(u, LATEST) - min));
        return (int) Math.max(1, Math.min(99, p));
    }

    private static int schoolMin(School s, Province pr, int year) {
        int min = Integer.MAX_VALUE;
        for (int[] g : s.groups) {
            for (int mi : g) {
                min = Math.min(min, minScore(s, MAJORS[mi], pr, year));
            }
        }
        return min;
    }

    private static String band(int probability) {
        return probability >= 80 ? "bd" : probability >= 50 ? "wt" : probability >= 10 ? "cc" : "";
    }

    private static int planNum(School s, Major m, int year) {
        return (s.sid + m.idx) % 6 + 2 - (PLAN - year);
    }

    // ---------------------------------------------------------------- users, VIP, payments

    void setVip(String token, boolean vip) {
        user(token).vip = vip;
    }

    /** A paid order of the first expert service of the user's channel (河南 1, others 2), info still missing. */
    void setPaidExpertOrder(String token) {
        User u = user(token);
        Map<?, ?> e = (Map<?, ?>) experts("河南".equals(u.province) ? 1 : 2).get(0);
        u.expertOrders.add(map("order_no", orderNo(u),
                "title", e.get("title"), "price", e.get("price"), "is_volunteer", 0));
    }

    Map<String, Object> userOf(String token) {
        return users.containsKey(token) ? userJson(users.get(token)) : null;
    }

    String tokenFor(String phone) {
        return (String) login(phone).get("token");
    }

    private Map<String, Object> login(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(BAD_PARAM, "请输入正确的手机号");
        }
        User u = null;
        for (User x : users.values()) {
            if (x.phone.equals(phone)) {
                u = x;
            }
        }
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.phone = phone;
            u.token = String.format(Locale.ROOT, "tk%04d%08x", u.id, (phone + u.id).hashCode());
            users.put(u.token, u);
        }
        return map("token", u.token, "user", userJson(u));
    }

    /** Stores the province, subjects and score on the user's record; answers the user. */
    private static Map<String, Object> saveScore(User u, Map<String, String> p) {
        int score = intParam(p, "score");
        u.province = need(p, "province");
        u.subject = need(p, "subject");
        u.score = score;
        return userJson(u);
    }

    private static Map<String, Object> userJson(User u) {
        Province pr = provinceOf(u);
        return map("id", u.id, "phone", u.phone, "province", u.province, "subject", u.subject,
                "score", String.valueOf(u.score), "rank", String.valueOf(rank(pr, u.score)),
                "batch", userBatch(u), "is_vip", u.vip ? 1 : 0);
    }

    private Object onlineConfig(String host) {
        return map("vip_log_pay", 2, "price_tag", 2, "top_price_tag", 2, "link_url", "", "master_pay_bg", "",
                "vip_pay_false", "", "vip_pay_true", "", "vip_link_url", "", "ic_bao_empty_img", "",
                "ic_wen_empty_img", "", "ic_chong_empty_img", "", "vip_bg_dao", "", "ic_my_volunteer_empty_img", "",
                "ic_chong_pop", "", "v_url", host + "h5/group.html", "wv_url", "", "ce_v_url", "",
                "live_bg", host + "img/group_bg.png", "live_text", "加入志愿填报交流群，与同省考生交流填报经验",
                "group_intro", "扫描下方二维码加入志愿填报交流群：老师在线答疑，分享招生政策与填报经验。",
                "group_qr", host + "img/group_qr.png");
    }

    private static int switchValue(String key) {
        if ("show_expert".equals(key)) {
            return 1;
        }
        throw new Fail(NOT_FOUND, "没有该配置 " + key);
    }

    private static String prompt(String type) {
        if ("zyb".equals(type)) {
            return "志愿表及推荐结果仅供参考，请结合自己的分数与位次综合考虑。";
        }
        throw new Fail(NOT_FOUND, "没有该提示 " + type);
    }

    private static Object video(String host) {
        return map("video", host + "media/live.mp4", "video_cover", "", "main_profile_photo", "",
                "main_profile_photo_text", "志愿填报直播间", "profile_photo",
                Arrays.asList(host + "media/viewer1.png", host + "media/viewer2.png", host + "media/viewer3.png"),
                "pay_picture", "", "jump_status", 1, "junp_url", host + "h5/live.html");
    }

    private static List<Object> vipList() {
        List<Object> list = new ArrayList<>();
        for (Object[] v : VIP_PLANS) {
            list.add(map("level", v[0], "price", v[1], "originalPrice", v[2], "isDefault", v[3], "isWith", v[4],
                    "paymentMethods", v[5], "vipContent", v[6]));
        }
        return list;
    }

    private String orderNo(User u) {
        return String.format(Locale.ROOT, "SO%06d%04d", serial++, u.id);
    }

    private Map<String, Object> order(User u, String what, String price, int payType) {
        String orderNo = orderNo(u);
        Map<String, Object> m = map("order_no", orderNo);
        if (payType == 1) {
            // The WeChat Pay fields here are made up locally: prepayid is "wx" plus the order
            // number rather than an id issued by WeChat Pay's order call, and sign is the hex
            // hashCode of order number plus price, not the signature WeChat Pay computes over the
            // parameters with the merchant key.
            m.put("pay_url", map("appid", "wx-standin", "partnerid", "standin", "prepayid", "wx" + orderNo,
                    "noncestr", Integer.toHexString(orderNo.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((orderNo + price).hashCode()), "package", "Sign=WXPay"));
        } else if (payType == 2) {
            // This Alipay order string has only app id, trade number, subject and amount, with no
            // method, biz_content, sign_type or sign, unlike the signed order string that Alipay
            // issues for app payment.
            m.put("pay_form", "app_id=standin&out_trade_no=" + orderNo + "&subject=" + what + "&total_amount=" + price);
        } else {
            throw new Fail(BAD_PARAM, "不支持的支付方式");
        }
        return m;
    }

    private Object buyVip(User u, int level, int payType) {
        for (Object[] v : VIP_PLANS) {
            if ((Integer) v[0] == level) {
                return order(u, "VIP" + level, (String) v[1], payType);
            }
        }
        throw new Fail(NOT_FOUND, "套餐不存在");
    }

    private static List<Object> experts(int channel) {
        List<Object> list = new ArrayList<>();
        for (Object[] e : EXPERTS) {
            if ((Integer) e[1] == channel) {
                list.add(map("type", e[0], "title", e[2], "advantages", e[3], "price", e[4], "old_price", e[5]));
            }
        }
        return list;
    }

    private Object buyExpert(User u, int expertId, int payType) {
        for (Object[] e : EXPERTS) {
            if ((Integer) e[0] == expertId) {
                Map<String, Object> m = order(u, (String) e[2], (String) e[4], payType);
                m.put("pay_type", payType);
                return m;
            }
        }
        throw new Fail(NOT_FOUND, "专家服务不存在");
    }

    // ---------------------------------------------------------------- news, majors, careers

    /** No cover: the app loads it over https, which this plain-HTTP server cannot serve. */
    private static List<Object> news(int cate, int page) {
        List<Object> all = new ArrayList<>();
        for (Object[] n : NEWS) {
            if ((Integer) n[1] == cate) {
                all.add(map("id", n[0], "title", n[2], "publish_time", n[3], "source", n[4], "cover", ""));
            }
        }
        return page(all, page);
    }

    /** An article: a news item, or a school's news item (id sid * 100 + 40 + i, see brochures). */
    private static Object article(int id) {
        for (Object[] n : NEWS) {
            if ((Integer) n[0] == id) {
                return map("id", id, "title", n[2], "publish_time", n[3], "source", n[4], "content", n[5]);
            }
        }
        for (School s : SCHOOLS) {
            List<Object> news = brochures(s, 2, "");
            int i = id - s.sid * 100 - 40;
            if (i >= 0 && i < news.size()) {
                return map("id", id, "title", ((Map<?, ?>) news.get(i)).get("title"), "publish_time", (PLAN - i) + "-07-20",
                        "source", s.name + "招生办", "content", s.name + (PLAN - i) + "年各批次录取工作已结束，录取结果可在招生网查询，录取通知书将陆续寄出。");
            }
        }
        throw new Fail(NOT_FOUND, "文章不存在");
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }

    private static Object majorNames() {
        List<String> names = new ArrayList<>();
        for (Major m : MAJORS) {
            names.add(m.name);
        }
        return map("data", names);
    }

    private static List<Object> majorList(String level, String parent) {
        List<Object> list = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Major m : MAJORS) {
            if ("1".equals(level) && seen.add(m.cat)) {
                list.add(map("spname1", m.cat));
            } else if ("2".equals(level) && m.cat.equals(parent)) {
                list.add(map("spname2", m.name));
            }
        }
        return list;
    }

    private static List<Object> careerList(String level, String parent) {
        List<Object> list = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (String cat : CAREER_ORDER) {
            for (Major m : MAJORS) {
                if (!m.careerCat.equals(cat)) {
                    continue;
                }
                if ("1".equals(level) && seen.add(cat)) {
                    list.add(map("cat1", cat));
                } else if ("2".equals(level) && cat.equals(parent) && seen.add(m.career)) {
                    list.add(map("name", m.career));
                }
            }
        }
        return list;
    }

    private static Object provinceHot(String province) {
        List<School> schools = new ArrayList<>(Arrays.asList(SCHOOLS));
        schools.sort(Comparator.comparing((School s) -> !s.province.equals(province)).thenComparingInt(s -> s.rank));
        List<Object> hotSchools = new ArrayList<>();
        for (School s : schools) {
            hotSchools.add(map("sid", s.sid, "name", s.name, "logo", "", "level_name", s.college ? "专科" : "本科",
                    "nature_name", s.nature));
        }
        List<Major> majors = new ArrayList<>(Arrays.asList(MAJORS));
        majors.sort(Comparator.comparingDouble((Major m) -> -m.salary));
        List<Object> hotMajors = new ArrayList<>();
        for (Major m : majors) {
            hotMajors.add(map("jobui_id", 1000 + m.idx, "major_name", m.name, "sp_code", m.code,
                    "year_length", m.length, "academic_degree", m.degree,
                    "average_salary", String.valueOf(Math.round(m.salary * 10000 / 12)),
                    "average_salary_year", String.valueOf(m.salary)));
        }
        return map("hot_school", hotSchools, "hot_major", hotMajors);
    }

    /** The school/list rows and hot_major rows whose names hold the keyword. */
    @SuppressWarnings("unchecked")
    private static Object search(String keyword) {
        List<Object> schools = schoolList(0, "", null);
        schools.removeIf(s -> !((String) ((Map<?, ?>) s).get("name")).contains(keyword));
        List<Object> majors = (List<Object>) ((Map<?, ?>) provinceHot(null)).get("hot_major");
        majors.removeIf(m -> !((String) ((Map<?, ?>) m).get("major_name")).contains(keyword));
        return map("schools", schools, "majors", majors);
    }

    /** A major's detail by its jobui id (1000 + the major's index, as the hot majors give it). */
    private static Object majorDetail(int jobuiId) {
        for (Major m : MAJORS) {
            if (1000 + m.idx == jobuiId) {
                return map("jobui_id", jobuiId, "major_name", m.name, "sp_code", m.code, "category", m.cat,
                        "year_length", m.length, "academic_degree", m.degree, "tuition", String.valueOf(m.tuition),
                        "average_salary_year", String.valueOf(m.salary), "subject", m.req, "career", m.careerCat + " · " + m.career);
            }
        }
        throw new Fail(NOT_FOUND, "专业不存在");
    }

    // ---------------------------------------------------------------- recommendation

    private static List<String> schoolTypes() {
        Set<String> types = new LinkedHashSet<>();
        for (School s : SCHOOLS) {
            types.add(s.type);
        }
        return new ArrayList<>(types);
    }

    private Object recommendNum(int uid) {
        for (User u : users.values()) {
            if (u.id == uid) {
                int[] n = new int[3];
                for (School s : SCHOOLS) {
                    String b = band(probability(u, schoolMin(s, provinceOf(u), LATEST)));
                    n[0] += "cc".equals(b) ? 1 : 0;
                    n[1] += "wt".equals(b) ? 1 : 0;
                    n[2] += "bd".equals(b) ? 1 : 0;
                }
                return map("chongci", n[0], "wentuo", n[1], "baodi", n[2]);
            }
        }
        throw new Fail(NOT_FOUND, "用户不存在");
    }

    private static boolean offers(Major m, String major, String career) {
        return (major.isEmpty() || m.name.equals(major) || m.cat.equals(major))
                && (career.isEmpty() || m.career.equals(career) || m.careerCat.equals(career));
    }

    private List<Object> recommend(User u, Map<String, String> p) {
        String band = need(p, "band");
        String province = p.getOrDefault("province", "");
        String typeName = p.getOrDefault("type_name", "");
        String major = p.getOrDefault("major", "");
        String career = p.getOrDefault("career", "");
        boolean majorMode = "2".equals(p.get("tuijian_type"));
        Province pr = provinceOf(u);
        List<School> hits = new ArrayList<>();
        for (School s : SCHOOLS) {
            if ((province.isEmpty() || s.province.equals(province)) && (typeName.isEmpty() || s.type.equals(typeName))
                    && band.equals(band(probability(u, schoolMin(s, pr, LATEST))))) {
                hits.add(s);
            }
        }
        if (!"综合排序".equals(p.getOrDefault("sort", "综合排序"))) {
            hits.sort(Comparator.comparingInt(s -> -probability(u, schoolMin(s, pr, LATEST))));
        }
        List<Object> list = new ArrayList<>();
        for (School s : hits) {
            Map<String, Object> bean = schoolCC(u, s, pr, m -> offers(m, major, career)
                    && (!majorMode || band.equals(band(probability(u, minScore(s, m, pr, LATEST))))));
            if (!((List<?>) bean.get("zy_groups")).isEmpty()) {
                list.add(bean);
            }
        }
        return page(list, intParam(p, "page"));
    }

    private List<Object> recDetail(User u, int recLevel, String code) {
        int target = recLevel == 3 ? 90 : recLevel == 2 ? 65 : 35;
        Province pr = provinceOf(u);
        for (School s : SCHOOLS) {
            if (s.code.equals(code)) {
                Map<String, Object> bean = schoolCC(u, s, pr, m -> true);
                for (Object g : (List<?>) bean.get("zy_groups")) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> zy = (List<Map<String, Object>>) ((Map<?, ?>) g).get("zy_list");
                    zy.sort(Comparator.comparingInt(z -> Math.abs(Integer.parseInt((String) z.get("probability")) - target)));
                }
                List<Object> list = new ArrayList<>();
                list.add(bean);
                return list;
            }
        }
        throw new Fail(NOT_FOUND, "院校不存在");
    }

    private interface MajorFilter {
        boolean keep(Major m);
    }

    private static List<Object> lasts(User u, School s, Major m, Province pr) {
        List<Object> list = new ArrayList<>();
        for (int y = LATEST; y > LATEST - 3; y--) {
            int min = m == null ? schoolMin(s, pr, y) : minScore(s, m, pr, y);
            list.add(map("year", String.valueOf(y), "type", "2", "min", String.valueOf(min),
                    "min_section", String.valueOf(rank(pr, min + (PLAN - y) * 2)),
                    "myEquivalentScore", equivalentScore(u, y), "myEquivalentPosition", rank(pr, u.score)));
        }
        return list;
    }

    private static Map<String, Object> schoolCC(User u, School s, Province pr, MajorFilter filter) {
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < s.groups.length; g++) {
            String sg = String.format(Locale.ROOT, "第%02d组", g + 1);
            List<Object> zy = new ArrayList<>();
            for (int mi : s.groups[g]) {
                Major m = MAJORS[mi];
                if (!filter.keep(m)) {
                    continue;
                }
                int min = minScore(s, m, pr, LATEST);
                zy.add(map("spname", m.name, "spcode", m.code, "spdetail", m.idx == 6 ? "五年制" : "",
                        "sg_name", sg, "sg_infos", m.req, "sg_infos_year", String.valueOf(PLAN),
                        "tb_sn_code", s.code + String.format(Locale.ROOT, "%02d", mi),
                        "probability", String.valueOf(probability(u, min)), "num", String.valueOf(planNum(s, m, PLAN)),
                        "min", String.valueOf(min), "min_section", rank(pr, min + (PLAN - LATEST) * 2),
                        "length", m.length, "tuition", String.valueOf(m.tuition), "year", String.valueOf(PLAN),
                        "source_year", String.valueOf(LATEST), "job_id", String.valueOf(1000 + m.idx),
                        "local_batch_name", batchOf(s, pr), "lasts", lasts(u, s, m, pr)));
            }
            if (!zy.isEmpty()) {
                groups.add(map("sg_name", sg, "zy_list", zy));
            }
        }
        return map("sid", String.valueOf(s.sid), "name", s.name, "code", s.code, "logo", "", "province", s.province,
                "city", s.city, "nature_name", s.nature, "f211", s.f211, "f985", s.f985, "sg_name", "第01组",
                "is_rev", "0", "schools_last", lasts(u, s, null, pr), "zy_groups", groups);
    }

    // ---------------------------------------------------------------- school detail

    private static Object schoolDetail(School s) {
        return map("sid", s.sid, "name", s.name, "logo", "", "dormitory", s.dormitory);
    }

    private static List<Object> openMajors(School s, Province pr) {
        List<Object> list = new ArrayList<>();
        if (pr == null) {
            return list;
        }
        // Each major's lowest score and rank of the last two years, the newest year first.
        for (int y = LATEST; y > LATEST - 2; y--) {
            for (int g = 0; g < s.groups.length; g++) {
                for (int mi : s.groups[g]) {
                    Major m = MAJORS[mi];
                    int min = minScore(s, m, pr, y);
                    list.add(map("id", (long) s.sid * 100 + mi, "spname", m.name,
                            "sg_name", String.format(Locale.ROOT, "第%02d组", g + 1), "sp_info", m.req,
                            "year", String.valueOf(y), "min", String.valueOf(min),
                            "min_section", String.valueOf(rank(pr, min + (PLAN - y) * 2)), "kemu", pr.kemu));
                }
            }
        }
        return list;
    }

    /** Level 0 all, 1 本科, 2 专科; sort "rank" orders by rank; with a province, each school's score lines there. */
    private static List<Object> schoolList(int level, String sort, Province pr) {
        List<School> hits = new ArrayList<>();
        for (School s : SCHOOLS) {
            if (level == 0 || s.college == (level == 2)) {
                hits.add(s);
            }
        }
        if ("rank".equals(sort)) {
            hits.sort(Comparator.comparingInt(s -> s.rank));
        }
        List<Object> list = new ArrayList<>();
        for (School s : hits) {
            list.add(map("sid", s.sid, "name", s.name, "code", s.code, "city", s.city, "type_name", s.type,
                    "level_name", s.college ? "专科" : "本科", "nature_name", s.nature, "f211", s.f211, "f985", s.f985,
                    "rank", s.rank, "lines", pr == null ? null : scoreLines(s, pr, LATEST - 2, LATEST, "")));
        }
        return list;
    }

    private static List<Object> studentSource(School s) {
        List<Object> list = new ArrayList<>();
        double rest = 100 - 46;
        for (Province pr : PROVINCES) {
            double share = pr.name.equals(s.province) ? 46 : rest / (PROVINCES.length - 1);
            list.add(map("province", pr.name, "total_num", String.format(Locale.ROOT, "%.1f", share)));
        }
        return list;
    }

    private static List<Object> comments(School s, int page) {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String[] c = COMMENTS[(s.sid + i) % COMMENTS.length];
            all.add(map("touxiang", "", "nick_name", c[0], "identity_name", c[1], "comprehensive_score", c[2],
                    "content", s.name + "：" + c[3]));
        }
        return page(all, page);
    }

    private static Object plan(School s, Province pr, String year) {
        List<Object> rows = new ArrayList<>();
        int y = year.matches("\\d{4}") ? Integer.parseInt(year) : 0;
        if (pr != null && (y == PLAN || y == PLAN - 1)) {
            for (int[] g : s.groups) {
                for (int mi : g) {
                    Major m = MAJORS[mi];
                    rows.add(map("spname", m.name, "spcode", m.code, "kemu", pr.kemu,
                            "num", String.valueOf(planNum(s, m, y)), "length", m.length, "tuition", String.valueOf(m.tuition)));
                }
            }
        }
        return map("data", rows, "f1", Arrays.asList(String.valueOf(PLAN), String.valueOf(PLAN - 1)));
    }

    /** Each school's plan notice for the province: its plan total of the plan year (EnrPlanBean). */
    private static Object plans(Province pr) {
        List<Object> list = new ArrayList<>();
        for (School s : pr == null ? new School[0] : SCHOOLS) {
            int total = 0;
            for (int[] g : s.groups) {
                for (int mi : g) {
                    total += planNum(s, MAJORS[mi], PLAN);
                }
            }
            list.add(map("school_id", s.sid, "title", s.name + PLAN + "年在" + pr.name + "招生计划" + total + "人",
                    "date", PLAN + "-05-20", "province_name", pr.name));
        }
        return map("list", list);
    }

    private static List<Object> brochures(School s, int type, String host) {
        List<Object> list = new ArrayList<>();
        // One item a year, newest first: 12 - rank years for a university, 2 for a college. Brochures
        // (type 1) are web pages; news (type 2) are articles without a url, opened by their id (sid).
        int years = s.college ? 2 : 12 - s.rank;
        for (int i = 0; i < years; i++) {
            String id = String.valueOf(s.sid * 100 + type * 20 + i);
            list.add(type == 1
                    ? map("sid", id, "title", (PLAN - i) + "年" + s.name + "招生章程", "url", host + "h5/article.html?id=" + id)
                    : map("sid", id, "title", s.name + (PLAN - i) + "年录取结果公布"));
        }
        return list;
    }

    private static List<Object> scoreLines(School s, Province pr, int fromYear, int toYear, String kemu) {
        List<Object> rows = new ArrayList<>();
        if (pr == null || !(kemu.isEmpty() || kemu.equals(pr.kemu))) {
            return rows;
        }
        for (int y = toYear; y >= fromYear; y--) {
            int min = schoolMin(s, pr, Math.min(y, LATEST)) + (y > LATEST ? 2 * (y - LATEST) : 0);
            rows.add(map("year", String.valueOf(y), "school_name", s.name, "local_batch_name", batchOf(s, pr),
                    "kemu", pr.kemu, "min", String.valueOf(min),
                    "min_section", String.valueOf(rank(pr, min + (PLAN - y) * 2))));
        }
        return rows;
    }

    // ---------------------------------------------------------------- volunteer forms

    private JsonObject newTable(User u, JsonArray entries) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextTableId++);
        int n = u.tables.size() + 1;
        while (tableNamed(u, "志愿表" + n)) {
            n++;
        }
        t.addProperty("name", "志愿表" + n);
        t.addProperty("update_time", now());
        t.add("entries", entries);
        u.tables.add(t);
        u.current = t;
        return t;
    }

    private static boolean tableNamed(User u, String name) {
        for (JsonObject t : u.tables) {
            if (t.get("name").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject table(User u, int id) {
        for (JsonObject t : u.tables) {
            if (t.get("id").getAsInt() == id) {
                return t;
            }
        }
        if (id == 0 && u.current != null) {
            return u.current;
        }
        if (id == 0) {
            return newTable(u, new JsonArray());
        }
        throw new Fail(NOT_FOUND, "志愿表不存在");
    }

    private static int percent(JsonObject entry) {
        String p = entry.has("probability") ? entry.get("probability").getAsString().replace("%", "").trim() : "";
        return p.matches("\\d+") ? Integer.parseInt(p) : 0;
    }

    private List<Object> volunteerList(User u) {
        List<Object> list = new ArrayList<>();
        Province pr = provinceOf(u);
        int slots = 0;
        for (int num : pr.nums) {
            slots += num;
        }
        for (int i = u.tables.size() - 1; i >= 0; i--) {
            JsonObject t = u.tables.get(i);
            JsonArray entries = t.getAsJsonArray("entries");
            int[] bands = new int[3];
            for (JsonElement e : entries) {
                String b = band(percent(e.getAsJsonObject()));
                bands["cc".equals(b) || b.isEmpty() ? 0 : "wt".equals(b) ? 1 : 2]++;
            }
            double n = Math.max(1, entries.size());
            list.add(map("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "province", u.province,
                    "xuanke", u.subject, "score", u.score, "batch", userBatch(u), "update_time", t.get("update_time").getAsString(),
                    "chong_percent", bands[0] * 100 / n, "wen_percent", bands[1] * 100 / n, "bao_percent", bands[2] * 100 / n,
                    "now_num", entries.size(), "num", slots));
        }
        return list;
    }

    private static String formJson(JsonObject table) {
        JsonObject form = new JsonObject();
        form.add("data", table.getAsJsonArray("entries"));
        return form.toString();
    }

    private Object currentVolunteer(User u) {
        return map("zyb_data", u.current == null ? null : formJson(u.current));
    }

    /**
     * One-key form: per batch of the user's province, the fitting schools, 冲 then 稳 then 保. The
     * optional settings keep the schools of that nature, feature (985, 211), region ("省,市") and
     * majors ("a,b": only those majors are entered), and take 冲:稳:保 in the proportion ("3:5:2",
     * tenths of the batch's slots). A form with no school makes no table.
     */
    private Object recommendForm(User u, Map<String, String> p) {
        Province pr = provinceOf(u);
        String nature = p.getOrDefault("nature_name", "");
        String feature = p.getOrDefault("school_feature", "");
        String[] region = (p.getOrDefault("province", "") + ",").split(",", -1);
        List<String> majors = Arrays.asList(p.getOrDefault("profession", "").split(",\\s*"));
        String[] share = p.getOrDefault("proportion", "10:10:10").split(":");
        JsonArray entries = new JsonArray();
        for (int b = 0; b < pr.batches.length; b++) {
            List<School> fit = new ArrayList<>();
            for (School s : SCHOOLS) {
                if (batchOf(s, pr).equals(pr.batches[b]) && !band(probability(u, schoolMin(s, pr, LATEST))).isEmpty()
                        && (nature.isEmpty() || s.nature.equals(nature))
                        && (feature.isEmpty() || feature.equals(s.f985) || feature.equals(s.f211))
                        && (region[0].isEmpty() || s.province.equals(region[0]))
                        && (region[1].isEmpty() || s.city.equals(region[1]))) {
                    fit.add(s);
                }
            }
            fit.sort(Comparator.comparingInt(s -> probability(u, schoolMin(s, pr, LATEST))));
            int[] left = new int[3];
            for (int k = 0; k < 3; k++) {
                left[k] = Math.round(pr.nums[b] * Integer.parseInt(share[k].trim()) / 10f);
            }
            int i = 0;
            for (School s : fit) {
                int probability = probability(u, schoolMin(s, pr, LATEST));
                JsonObject entry = entry(s, pr, pr.batches[b], i, "", probability);
                JsonArray zy = entry.getAsJsonArray("zy_list");
                // the first major group that has a wanted major
                for (int g = 0; g < s.groups.length && zy.size() == 0; g++) {
                    String sg = String.format(Locale.ROOT, "第%02d组", g + 1);
                    entry.addProperty("sg_name", sg);
                    for (int mi : s.groups[g]) {
                        Major m = MAJORS[mi];
                        if (zy.size() < pr.majorCount && (majors.contains("") || majors.contains(m.name))) {
                            int min = minScore(s, m, pr, LATEST);
                            zy.add(majorEntry(m.name, m.code, s.code + String.format(Locale.ROOT, "%02d", mi),
                                    sg, m.req, "", m.length, String.valueOf(m.tuition), String.valueOf(planNum(s, m, PLAN)),
                                    String.valueOf(min), String.valueOf(rank(pr, min + (PLAN - LATEST) * 2))));
                        }
                    }
                }
                String band = band(probability);
                if (zy.size() > 0 && i < pr.nums[b] && left["cc".equals(band) ? 0 : "wt".equals(band) ? 1 : 2]-- > 0) {
                    entries.add(entry);
                    i++;
                }
            }
        }
        if (entries.size() > 0) {
            newTable(u, entries);
        }
        JsonObject form = new JsonObject();
        form.add("data", entries);
        return form;
    }

    private static JsonObject entry(School s, Province pr, String batch, int index, String sgName, int probability) {
        JsonObject e = new JsonObject();
        e.addProperty("index", index);
        e.addProperty("schoolName", s.name);
        e.addProperty("schoolCode", s.code);
        e.addProperty("zs_code", s.code);
        e.addProperty("sg_name", sgName);
        e.addProperty("batch_name", batch);
        e.addProperty("probability", probability + "%");
        e.addProperty("zs_year_new", String.valueOf(PLAN));
        e.addProperty("min_score_year", LATEST);
        e.add("zy_list", new JsonArray());
        return e;
    }

    private static JsonObject majorEntry(String name, String code, String tbCode, String sgName, String sgInfo,
                                         String detail, String length, String tuition, String num, String min,
                                         String minSection) {
        JsonObject z = new JsonObject();
        z.addProperty("spname", name);
        z.addProperty("majorName", name);
        z.addProperty("zy_id", code);
        z.addProperty("tb_sp_code", tbCode);
        z.addProperty("sg_name", sgName);
        z.addProperty("sg_info", sgInfo);
        z.addProperty("sp_detail", detail);
        z.addProperty("xuezhi", length);
        z.addProperty("xuefei", tuition);
        z.addProperty("zs_num", num);
        z.addProperty("min_score", min);
        z.addProperty("min_section", minSection);
        return z;
    }

    private Object editAll(User u, String zybData, String id) {
        JsonArray entries;
        try {
            entries = JsonParser.parseString(zybData).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(BAD_PARAM, "志愿数据格式错误");
        }
        JsonObject t;
        if (id.isEmpty()) {
            t = newTable(u, entries);
        } else {
            t = table(u, Integer.parseInt(id));
            t.add("entries", entries);
            t.addProperty("update_time", now());
            u.current = t;
        }
        return t.get("id").getAsString();
    }

    private Object deleteTable(User u, int id) {
        JsonObject t = table(u, id);
        u.tables.remove(t);
        if (u.current == t) {
            u.current = u.tables.isEmpty() ? null : u.tables.get(u.tables.size() - 1);
        }
        return null;
    }

    private Object editVolunteer(User u, Map<String, String> p) {
        JsonObject t = table(u, intParam(p, "id"));
        School s = school(p);
        String batch = p.getOrDefault("local_batch_name", "");
        String sgName = p.getOrDefault("sg_name", "");
        String spname = need(p, "spname");
        String spcode = need(p, "spcode");
        Province pr = provinceOf(u);
        JsonArray entries = t.getAsJsonArray("entries");
        JsonObject entry = null;
        int nextIndex = 0;
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("batch_name").getAsString().equals(batch)) {
                continue;
            }
            nextIndex = Math.max(nextIndex, o.get("index").getAsInt() + 1);
            if (!o.get("schoolCode").getAsString().equals(s.code)) {
                continue;
            }
            for (JsonElement z : o.getAsJsonArray("zy_list")) {
                // by school and major name
                if (z.getAsJsonObject().get("spname").getAsString().equals(spname)) {
                    throw new Fail(BAD_PARAM, "该专业已在志愿表中");
                }
            }
            // Type 2 (major + school): one major per entry; type 3: one entry per major group.
            if (pr.type != 2 && (pr.type != 3 || o.get("sg_name").getAsString().equals(sgName))) {
                entry = o;
            }
        }
        if (entry == null) {
            String probability = p.getOrDefault("probability", "").replace("%", "");
            entry = entry(s, pr, batch, nextIndex, sgName, probability.matches("\\d+") ? Integer.parseInt(probability) : 0);
            entry.addProperty("min_score_year", p.getOrDefault("source_year", "").matches("\\d+")
                    ? Integer.parseInt(p.get("source_year")) : 0);
            entry.addProperty("zs_year_new", p.getOrDefault("year", ""));
            entries.add(entry);
        }
        JsonArray zy = entry.getAsJsonArray("zy_list");
        zy.add(majorEntry(spname, spcode, p.getOrDefault("tb_sn_code", ""), sgName,
                p.getOrDefault("sg_infos", ""), "", p.getOrDefault("length", ""), p.getOrDefault("tuition", ""),
                p.getOrDefault("num", ""), p.getOrDefault("min", ""), p.getOrDefault("min_section", "")));
        t.addProperty("update_time", now());
        u.current = t;
        return zy.size();
    }

    private Object subDelete(User u, Map<String, String> p) {
        JsonObject t = table(u, intParam(p, "id"));
        String code = school(p).code;
        String spcode = need(p, "spcode");
        String spname = p.getOrDefault("spname", "");
        JsonArray entries = t.getAsJsonArray("entries");
        for (int i = 0; i < entries.size(); i++) {
            JsonObject o = entries.get(i).getAsJsonObject();
            if (!o.get("schoolCode").getAsString().equals(code)) {
                continue;
            }
            JsonArray zy = o.getAsJsonArray("zy_list");
            for (int j = 0; j < zy.size(); j++) {
                JsonObject z = zy.get(j).getAsJsonObject();
                if (z.get("zy_id").getAsString().equals(spcode) && (spname.isEmpty() || z.get("spname").getAsString().equals(spname))) {
                    zy.remove(j);
                    if (zy.size() == 0) {
                        entries.remove(i);
                    }
                    t.addProperty("update_time", now());
                    return zy.size();
                }
            }
        }
        throw new Fail(NOT_FOUND, "志愿表中没有该专业");
    }
}
