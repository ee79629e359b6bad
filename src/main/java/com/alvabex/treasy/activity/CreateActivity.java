/*
 * Shows the chosen criteria and gates the request on VIP or the free use. It then sends the
 * criteria to getZybList and either saves the result as the form and opens the preview, or reports
 * no match. initViews and initEvents both read the same five string extras that start writes.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import com.alvabex.gaokao.databinding.ActivityCreateBinding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.VolunteerHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * One-key volunteer-form generation with the criteria chosen on the volunteer screens: the
 * server's recommendation for the user's score, filtered by them (getZybList), becomes the current
 * form as the volunteer tab's one-key fill does (VIP, or its one free use) and the preview shows
 * it. No matching school gives a toast and the criteria again.
 */
public class CreateActivity extends BaseMVVMActivity<BaseViewModel, ActivityCreateBinding> {

    /**
     * The extra keys here must match those read in initViews and initEvents.
     */
    public static void start(Context context, String natureName, String schoolFeature, String proportion,
                             String province, String profession, int type) {
        Intent intent = new Intent(context, CreateActivity.class);
        intent.putExtra("nature_name", natureName);
        intent.putExtra("school_feature", schoolFeature);
        intent.putExtra("proportion", proportion);
        intent.putExtra("province", province);
        intent.putExtra("profession", profession);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCreateBinding getViewBinding() {
        return ActivityCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // String concatenation prints a missing extra as null in the summary.
        binding.tvCreateInfo.setText("院校类型：" + intent.getStringExtra("nature_name")
                + "\n院校特色：" + intent.getStringExtra("school_feature")
                + "\n冲稳保比例：" + intent.getStringExtra("proportion")
                + "\n地区：" + intent.getStringExtra("province")
                + "\n专业：" + intent.getStringExtra("profession"));
    }

    @Override
    protected void initEvents() {
        // Non-VIP users pass only while is_yjtb is unset or true and UserBiz reports the free use
        // as available. For example, on a first visit the missing key reads true and free is true,
        // so the flag is written false and the request goes ahead. The next visit reads false and
        // goes to Vip2Activity.
        if (!UserBiz.getInstance().getUserVipState()) {
            if (MMKV.defaultMMKV().decodeBool("is_yjtb", true) && UserBiz.getInstance().getYJTBIsFree()) {
                // The use is spent here, before the request, so a later failure still leaves
                // is_yjtb false.
                MMKV.defaultMMKV().encode("is_yjtb", false);
            } else {
                Vip2Activity.start(this, "CreateActivity--一键填报");
                // Finishing and returning closes this screen and skips the request entirely.
                finish();
                return;
            }
        }
        Intent intent = getIntent();
        RetrofitRequest.getZybList(this, intent.getStringExtra("nature_name"), intent.getStringExtra("school_feature"),
                intent.getStringExtra("proportion"), intent.getStringExtra("province"),
                intent.getStringExtra("profession"), new IResponseCallBack<BaseBean<VolunteerFormItemBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VolunteerFormItemBean> data) {
                        // A null school list and an empty one both count as no match.
                        if (data.getData().getData() == null || data.getData().getData().isEmpty()) {
                            ToastUtils.showShort("没有符合条件的院校");
                        } else {
                            // The whole response bean, not just its list, is saved as the user's
                            // form.
                            VolunteerHelper.getInstance(CreateActivity.this).saveUserVolunteer(CreateActivity.this, data.getData());
                            VolunteerFormPreviewActivity.start(CreateActivity.this);
                        }
                        // Both outcomes close this screen, so going back from the preview skips
                        // it.
                        finish();
                    }

                    @Override
                    public void onFail(OkHttpException failuer) {
                        // On failure the screen stays open, still showing the criteria.
                        ToastUtils.showShort(failuer.getEmsg());
                    }
                });
    }
}
