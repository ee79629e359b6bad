/*
 * School list whose rows do not open the school. A tap sends the tapped school's code to
 * getRecDetail and opens SchoolProbabilityActivity on the first school that comes back. Level,
 * sort and province stay inherited.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.bean.SchoolListBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/** Admission-probability test, opened from the home screen's probability entry: a picked school's probability for the user. */
public class TestAdmissionProbabilityActivity extends SchoolListActivityV1 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestAdmissionProbabilityActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "测录取概率";
    }

    @Override
    protected void onSchoolClick(SchoolListBean school) {
        // The tapped school's code is the only value here that changes per row; the other
        // arguments are fixed.
        RetrofitRequest.getRecDetail(this, 2, school.getCode(), 1, new IResponseCallBack<BaseBean<List<SchoolCCBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SchoolCCBean>> data) {
                // A null or empty answer opens nothing and shows no message.
                if (data.getData() != null && !data.getData().isEmpty()) {
                    // Only the first SchoolCCBean is used, even when the answer holds several.
                    SchoolProbabilityActivity.start(TestAdmissionProbabilityActivity.this, data.getData().get(0), 0);
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
