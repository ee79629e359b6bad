/*
 * Lets the signed-in user change province, subjects and score, then posts them and keeps the user
 * record the server returns. initViews adds one radio button per shown province and checks the
 * stored one. The change listener then fills the subject grid through showSubjects, which also
 * sets config. save reads config for the province name and the required subject count. Input is
 * checked in a fixed order before any request goes out.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.alvabex.gaokao.databinding.ActivityEditScore2Binding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ProvinceConfigBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The score editor: the stored user's province (one the app serves), subjects (the province's
 * subject_num of its subjects) and score. Saving sends them (updateUserScore), stores the user the
 * server answers, with its rank and batch, and closes.
 */
public class EditScoreActivityV2 extends BaseMVVMActivity<BaseViewModel, ActivityEditScore2Binding> {

    /** The exam's full mark in the provinces the app serves. */
    private static final int FULL_SCORE = 750;

    private UserInfoBean user;
    private ProvinceConfigBean config;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditScoreActivityV2.class));
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditScoreActivityV2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityEditScore2Binding getViewBinding() {
        return ActivityEditScore2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.idToolbar.setTitle("修改成绩");
        user = UserBiz.getInstance().getUserInfoFromMMKV();
        // Without a stored user nothing here could be filled, so the login flow is started and
        // this screen closes.
        if (user == null) {
            UserBiz.getInstance().userLogin(this);
            finish();
            return;
        }
        // Set before the buttons are added, so checking the stored province below already fires it
        // and the subjects appear without a tap.
        binding.rgProvince.setOnCheckedChangeListener((group, id) ->
                showSubjects(((RadioButton) findViewById(id)).getText().toString()));
        // Taken from the stored province's config, the same source as each button's text, so the
        // equals below can match them.
        String province = UserBiz.getInstance().getProvinceConfig(user.getProvince()).getProvince();
        for (ProvinceConfigBean c : UserBiz.getInstance().getProvinceConfigs()) {
            if (c.isShow()) {
                RadioButton button = new RadioButton(this);
                button.setText(c.getProvince());
                binding.rgProvince.addView(button);
                if (c.getProvince().equals(province)) {
                    // The RadioGroup gives an id to a button added without one, so getId is only
                    // usable after addView.
                    binding.rgProvince.check(button.getId());
                }
            }
        }
        binding.etScore.setText(user.getScore());
    }

    /** The province's subjects, those of the stored choice ticked. */
    private void showSubjects(String province) {
        config = UserBiz.getInstance().getProvinceConfig(province);
        binding.glSubject.removeAllViews();
        // A stored value of "A,B" gives the list [A, B]; a null subject becomes the text "null"
        // and ticks nothing.
        List<String> chosen = Arrays.asList(String.valueOf(user.getSubject()).split(","));
        for (String subject : config.getSubject().split(",")) {
            CheckBox box = new CheckBox(this);
            box.setText(subject);
            box.setChecked(chosen.contains(subject));
            binding.glSubject.addView(box);
        }
    }

    @Override
    protected void initEvents() {
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String score = binding.etScore.getText().toString().trim();
        List<String> subjects = new ArrayList<>();
        // Boxes are read in grid order, so the saved list keeps the config's subject order:
        // ticking the first and third of A,B,C sends "A,C".
        for (int i = 0; i < binding.glSubject.getChildCount(); i++) {
            CheckBox box = (CheckBox) binding.glSubject.getChildAt(i);
            if (box.isChecked()) {
                subjects.add(box.getText().toString());
            }
        }
        if (TextUtils.isEmpty(score)) {
            ToastUtils.showShort("请输入分数");
            return;
        }
        // Non-digit input maps to -1, so the range check below rejects it too: "650" passes, while
        // "abc" and "800" both get the range toast.
        int value = TextUtils.isDigitsOnly(score) ? Integer.parseInt(score) : -1;
        if (value < 0 || value > FULL_SCORE) {
            ToastUtils.showShort("分数应在0到" + FULL_SCORE + "之间");
            return;
        }
        // Checked last: with subject_num 3, two ticked boxes bring the toast asking for 3.
        if (subjects.size() != config.getSubject_num()) {
            ToastUtils.showShort("请选择" + config.getSubject_num() + "门科目");
            return;
        }
        RetrofitRequest.updateUserScore(this, config.getProvince(), TextUtils.join(",", subjects), value,
                new IResponseCallBack<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> data) {
                        // The server's user object replaces the stored one as JSON text before the
                        // screen closes.
                        UserBiz.getInstance().saveUserInfo(data.getData().toString());
                        finish();
                    }

                    @Override
                    public void onFail(OkHttpException failuer) {
                        ToastUtils.showShort(failuer.getEmsg());
                    }
                });
    }
}
