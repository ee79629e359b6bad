/*
 * Every change follows one path: data() parses a fresh copy of the stored entries, the method
 * edits that list, and save() cleans it, writes it and calls uploadLater(). Reads parse the JSON
 * on each call, so no bean handed out is tied to storage until it goes back through save. The
 * singleton shares one main-thread Handler and one upload Runnable, which lets uploadLater()
 * collapse a burst of changes into one request. getInstance must have been given a context before
 * an upload runs.
 */
package com.alvabex.treasy.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ProvinceConfigBean;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean.DataBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean.DataBean.MajorsBean;
import com.alvabex.treasy.bean.VoluteerBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user's volunteer form kept on the phone: a VolunteerFormItemBean as JSON under MMKV
 * "spf_volunteer". Each entry (DataBean) sits in a slot (index) of a batch and holds its majors.
 * An empty form is stored as nothing at all, so it reads back as "" and as a bean whose data is null.
 * A saved or cleared form is also sent to the server as the current form (getVolunteerEditAll, id "0"),
 * half a second after the last change, since VolunteerFragment2 reloads the server's copy (zyb_data) on resume.
 */
public class VolunteerHelper {

    static final String KEY = "spf_volunteer";

    private static VolunteerHelper instance;
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so the upload starts on the main thread whichever thread saved.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable object for the instance's life, so removeCallbacks can find and drop the
     * pending upload.
     */
    private final Runnable upload = this::upload;
    private Context context;

    private VolunteerHelper() {
    }

    public static synchronized VolunteerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolunteerHelper();
        }
        // The first non-null context wins and is kept as the application context, so the singleton
        // holds no Activity; later contexts are ignored.
        if (instance.context == null && context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** The stored form as JSON, "" when there is none. */
    public String getUserVolunteerInfo() {
        String json = MMKV.defaultMMKV().decodeString(KEY);
        // decodeString gives null when the key is absent, as after clearUserVolunteer.
        return json == null ? "" : json;
    }

    /** A fresh copy of the stored form; never null, its data is null when nothing is stored. */
    public VolunteerFormItemBean getUserVolunteerInfoBean() {
        String json = getUserVolunteerInfo();
        VolunteerFormItemBean bean = json.isEmpty() ? null : gson.fromJson(json, VolunteerFormItemBean.class);
        return bean == null ? new VolunteerFormItemBean() : bean;
    }

    public void clearUserVolunteer() {
        // The upload that follows sends an empty list, since data() then reads nothing.
        MMKV.defaultMMKV().removeValueForKey(KEY);
        uploadLater();
    }

    public void saveUserVolunteer(Context context, VolunteerFormItemBean bean) {
        // Only the bean's entries reach save; a null bean or null data ends in clearUserVolunteer.
        save(bean == null ? null : bean.getData());
    }

    /** Stores {@code list} as the whole form. */
    public void replaceVolunteerForm(List<DataBean> list) {
        save(list);
    }

    /** Entries of a batch (a new list, which the caller may sort). */
    public List<DataBean> getBatchVolunteerFormList(String batchName) {
        // The beans are freshly parsed, so editing them changes nothing until they go back through
        // a save path.
        List<DataBean> result = new ArrayList<>();
        for (DataBean d : data()) {
            if (TextUtils.equals(d.getBatch_name(), batchName)) {
                result.add(d);
            }
        }
        return result;
    }

    public List<DataBean> getVolunteerFormListBtBatchName(String batchName) {
        return getBatchVolunteerFormList(batchName);
    }

    /** Keeps only the majors {@code bean} still lists (blank rows ignored) in its stored entry; no majors left removes it. */
    public void delSchoolList(DataBean bean) {
        List<DataBean> list = data();
        // bean is the screen's edited copy; it is matched to storage by batch, slot index and
        // school code together.
        DataBean stored = findSlot(list, bean);
        if (stored == null) {
            return;
        }
        List<MajorsBean> majors = new ArrayList<>();
        // Example: stored majors A and B, bean listing A and a blank padding row; the stored entry
        // keeps only A.
        for (MajorsBean m : bean.getZy_list()) {
            if (!isBlank(m)) {
                majors.add(m);
            }
        }
        if (majors.isEmpty()) {
            list.remove(stored);
        } else {
            stored.setZy_list(majors);
        }
        // If that was the last entry, save clears the key.
        save(list);
    }

    /** Removes the stored entry in {@code bean}'s slot. */
    public void delSchool(DataBean bean) {
        List<DataBean> list = data();
        DataBean stored = findSlot(list, bean);
        if (stored != null) {
            list.remove(stored);
            save(list);
        }
    }

    /** Removes one major of a school from the form; an entry left without majors goes too. */
    public void delSchool(SchoolCCBean school, SchoolCCBean.ZyGroupsBean.ZyListBean major) {
        List<DataBean> list = data();
        Iterator<DataBean> it = list.iterator();
        while (it.hasNext()) {
            DataBean d = it.next();
            // Matched by school name only, across every batch, so the major leaves each batch's
            // entry for that school.
            if (!TextUtils.equals(d.getSchoolName(), school.getName())) {
                continue;
            }
            Iterator<MajorsBean> mi = d.getZy_list().iterator();
            while (mi.hasNext()) {
                if (sameMajor(mi.next(), major)) {
                    mi.remove();
                }
            }
            if (d.getZy_list().isEmpty()) {
                it.remove();
            }
        }
        save(list);
    }

    /**
     * Adds a major of a school to the form, in batch {@code zybPc} (or the major's own batch when
     * that is empty). The major joins the school's entry in that batch (its major group's entry
     * where the province fills by group; its own entry where it fills one major per entry); a new
     * entry takes slot {@code zybPosition} when that slot is free, otherwise the first free slot.
     * {@code position} and {@code mcwbType} describe where the tap came from and do not change the form.
     * Whether the batch or school still has room is for the caller to check.
     */
    public void addSchool(SchoolCCBean school, SchoolCCBean.ZyGroupsBean.ZyListBean major, String probability,
                          int position, int zybPosition, String zybPc, int mcwbType) {
        if (school == null || major == null) {
            return;
        }
        String batch = TextUtils.isEmpty(zybPc) ? major.getLocal_batch_name() : zybPc;
        int type = volunteerType();
        List<DataBean> list = data();
        // The duplicate check comes before any type rule: a major already under this school in
        // this batch makes the call a no-op, with no save or upload.
        for (DataBean d : list) {
            if (TextUtils.equals(d.getBatch_name(), batch) && TextUtils.equals(d.getSchoolName(), school.getName())) {
                for (MajorsBean m : d.getZy_list()) {
                    if (sameMajor(m, major)) {
                        return;
                    }
                }
            }
        }
        DataBean entry = null;
        // Type 2 never joins an entry, so each major gets its own. Type 3 also needs the same
        // major group: with an entry for group A, a major of group B gets a new entry. Other types
        // take the school's first entry in the batch.
        if (type != 2) {
            for (DataBean d : list) {
                if (TextUtils.equals(d.getBatch_name(), batch)
                        && TextUtils.equals(d.getSchoolName(), school.getName())
                        && (type != 3 || TextUtils.equals(d.getSg_name(), major.getSg_name()))) {
                    entry = d;
                    break;
                }
            }
        }
        if (entry == null) {
            entry = new DataBean();
            entry.setIndex(freeSlot(list, batch, zybPosition));
            entry.setBatch_name(batch);
            entry.setSchoolName(school.getName());
            // The school code falls back to sid when code is empty, and null becomes ""; zs_code
            // keeps the raw code, possibly null or empty.
            String code = TextUtils.isEmpty(school.getCode()) ? school.getSid() : school.getCode();
            entry.setSchoolCode(code == null ? "" : code);
            entry.setZs_code(school.getCode());
            entry.setSg_name(major.getSg_name());
            entry.setProbability(probability);
            entry.setZs_year_new(major.getYear());
            // The year for min_score_year prefers source_year; text that is not a number, or null,
            // becomes 0.
            entry.setMin_score_year(toInt(TextUtils.isEmpty(major.getSource_year()) ? major.getYear() : major.getSource_year()));
            list.add(entry);
        }
        // entry is an element of list, whether found or just added, so save stores the new major.
        entry.getZy_list().add(toMajorsBean(major));
        save(list);
    }

    private static MajorsBean toMajorsBean(SchoolCCBean.ZyGroupsBean.ZyListBean major) {
        MajorsBean m = new MajorsBean();
        m.setZy_id(major.getSpcode());
        m.setSpname(major.getSpname());
        m.setMajorName(major.getSpname());
        m.setTb_sp_code(TextUtils.isEmpty(major.getTb_sn_code()) ? major.getSpcode() : major.getTb_sn_code());
        m.setSg_name(major.getSg_name());
        m.setSg_info(major.getSg_infos());
        m.setSp_detail(major.getSpdetail());
        m.setXuezhi(major.getLength());
        m.setXuefei(major.getTuition());
        m.setZs_num(major.getNum());
        m.setMin_score(major.getMin());
        m.setMin_section(String.valueOf(major.getMin_section()));
        return m;
    }

    private static boolean sameMajor(MajorsBean m, SchoolCCBean.ZyGroupsBean.ZyListBean major) {
        // Same id, name and major group; a null group equals an empty one, and TextUtils.equals
        // treats two nulls as equal.
        return TextUtils.equals(m.getZy_id(), major.getSpcode())
                && TextUtils.equals(m.getMajorName(), major.getSpname())
                && TextUtils.equals(m.getSg_name() == null ? "" : m.getSg_name(),
                major.getSg_name() == null ? "" : major.getSg_name());
    }

    private static boolean isBlank(MajorsBean m) {
        // A row is blank only when both name fields are empty.
        return TextUtils.isEmpty(m.getMajorName()) && TextUtils.isEmpty(m.getSpname());
    }

    /**
     * Slots are counted per batch. Example: used slots 0, 1 and 3; wanted 1 is taken, so the
     * lowest free slot, 2, is chosen; wanted 5 is free and kept; a negative wanted means no
     * preference and also gives 2.
     */
    private static int freeSlot(List<DataBean> list, String batch, int wanted) {
        List<Integer> used = new ArrayList<>();
        for (DataBean d : list) {
            if (TextUtils.equals(d.getBatch_name(), batch)) {
                used.add(d.getIndex());
            }
        }
        if (wanted >= 0 && !used.contains(wanted)) {
            return wanted;
        }
        int i = 0;
        while (used.contains(i)) {
            i++;
        }
        return i;
    }

    private static DataBean findSlot(List<DataBean> list, DataBean bean) {
        // All three must match; the same school in another slot or batch is a different entry.
        for (DataBean d : list) {
            if (TextUtils.equals(d.getBatch_name(), bean.getBatch_name()) && d.getIndex() == bean.getIndex()
                    && TextUtils.equals(d.getSchoolCode(), bean.getSchoolCode())) {
                return d;
            }
        }
        return null;
    }

    private static int volunteerType() {
        ProvinceConfigBean config = UserBiz.getInstance()
                .getProvinceConfig(UserBiz.getInstance().getUserProvince());
        // A missing province config counts as type 0, which joins the school's first entry in the
        // batch.
        return config == null ? 0 : config.getVolunteer_type();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private List<DataBean> data() {
        List<DataBean> data = getUserVolunteerInfoBean().getData();
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /** Stores the filled entries of {@code list}; the blank rows and empty slots a screen pads with are left out. */
    private void save(List<DataBean> list) {
        List<DataBean> filled = new ArrayList<>();
        if (list != null) {
            // work on a copy: the caller's beans keep their padding
            VolunteerFormItemBean copy = new VolunteerFormItemBean();
            copy.setData(list);
            // The JSON round trip is what makes the copy deep: a plain list copy would share the
            // beans.
            copy = gson.fromJson(gson.toJson(copy), VolunteerFormItemBean.class);
            for (DataBean d : copy.getData()) {
                // Entries without a school name are empty slots and are dropped; blank major rows
                // are removed from the rest.
                if (d == null || TextUtils.isEmpty(d.getSchoolName())) {
                    continue;
                }
                Iterator<MajorsBean> mi = d.getZy_list().iterator();
                while (mi.hasNext()) {
                    if (isBlank(mi.next())) {
                        mi.remove();
                    }
                }
                filled.add(d);
            }
        }
        // Nothing left means clear, which schedules its own upload, so return before a second one.
        if (filled.isEmpty()) {
            clearUserVolunteer();
            return;
        }
        VolunteerFormItemBean bean = new VolunteerFormItemBean();
        bean.setData(filled);
        MMKV.defaultMMKV().encode(KEY, gson.toJson(bean));
        uploadLater();
    }

    /** Takes the server's current form as the phone's copy, after a major was added on the server (volunteer/edit). */
    public void loadServerForm() {
        // The server's zyb_data text is stored as is, without save's cleaning and without a new
        // upload; a failure leaves the phone's copy unchanged.
        RetrofitRequest.getVolunteer(context, new IResponseCallBack<BaseBean<VoluteerBean>>() {
            @Override
            public void onSuccess(BaseBean<VoluteerBean> data) {
                MMKV.defaultMMKV().encode(KEY, data.getData().getZyb_data());
            }

            @Override
            public void onFail(OkHttpException failuer) {
            }
        });
    }

    private void uploadLater() {
        // Debounce: changes at 0, 200 and 400 ms each cancel the pending upload, leaving one at
        // 900 ms.
        handler.removeCallbacks(upload);
        handler.postDelayed(upload, 500);
    }

    private void upload() {
        // The form is read when the upload runs, not when it was scheduled, so it sends the latest
        // copy; both outcomes are ignored, with no retry.
        RetrofitRequest.getVolunteerEditAll(context, gson.toJson(data()), "0", new IResponseCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> data) {
            }

            @Override
            public void onFail(OkHttpException failuer) {
            }
        });
    }
}
