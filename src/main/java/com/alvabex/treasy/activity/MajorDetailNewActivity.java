/*
 * Loads a major by the "jobuiId" extra and, once it arrives, puts its name in the toolbar and its
 * code, category, length, degree, fee, salary, subject rule and careers into the content text, one
 * per line. Until then the screen shows the fixed title. A failure leaves that title and toasts
 * the message.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ProvinceHotBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

/** A major's detail page, opened by its jobui id: the major's values from getMajorDetail. */
public class MajorDetailNewActivity extends PlainScreenActivity {

    public static void start(Context context, String jobuiId) {
        Intent intent = new Intent(context, MajorDetailNewActivity.class);
        intent.putExtra("jobuiId", jobuiId);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "专业详情";
    }

    @Override
    protected void initEvents() {
        // A missing extra sends a null id.
        RetrofitRequest.getMajorDetail(this, getIntent().getStringExtra("jobuiId"),
                new IResponseCallBack<BaseBean<ProvinceHotBean.HotMajorBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ProvinceHotBean.HotMajorBean> data) {
                        // The title given by getScreenTitle is replaced by the major's own name.
                        ProvinceHotBean.HotMajorBean major = data.getData();
                        ((Toolbar) mToolbar).setTitle(major.getMajor_name());
                        ((TextView) findViewById(R.id.tv_plain_content)).setText("专业代码：" + major.getSp_code()
                                + "\n专业类别：" + major.getCategory()
                                + "\n学制：" + major.getYear_length()
                                + "\n学位：" + major.getAcademic_degree()
                                + "\n学费：" + major.getTuition() + "元/年"
                                + "\n平均年薪：" + major.getAverage_salary_year() + "万"
                                + "\n选科要求：" + major.getSubject()
                                + "\n就业方向：" + major.getCareer());
                    }

                    @Override
                    public void onFail(OkHttpException failuer) {
                        ToastUtils.showShort(failuer.getEmsg());
                    }
                });
    }
}
