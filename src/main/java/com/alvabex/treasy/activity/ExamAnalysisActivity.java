/*
 * Shows the stored user's province, subjects, score, rank and batch. It then fetches the
 * province's batch lines and adds, for each line of the newest year found, how many points the
 * score lies above or below that line's minimum. The exam line is shown at once and kept as the
 * head of the full text, which replaces it when the lines arrive. Without a stored user nothing is
 * written or fetched.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolLineLimitBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GkAppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

import java.util.List;

/**
 * Exam analysis, opened from the volunteer tab's expert entry (type 8): the stored user's exam and
 * how far the score is above or below each of the province's batch lines of the latest year.
 */
public class ExamAnalysisActivity extends PlainScreenActivity {

    public static void start(Context context, int type, String s1, String s2) {
        Intent intent = new Intent(context, ExamAnalysisActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("s1", s1);
        intent.putExtra("s2", s2);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "考情分析";
    }

    @Override
    protected void initViews() {
        super.initViews();
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        if (user == null) {
            return;
        }
        String exam = user.getProvince() + "  " + GkAppUtils.getSubjectJC() + "  " + user.getScore() + "分  "
                + user.getRank() + "名  " + user.getBatch() + "\n";
        TextView content = findViewById(R.id.tv_plain_content);
        content.setText(exam);
        RetrofitRequest.getBatchLine(this, user.getProvince(), new IResponseCallBack<BaseBean<List<SchoolLineLimitBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SchoolLineLimitBean.DataBean>> data) {
                // Years are compared as text, which orders four-digit years as numbers do, so
                // "2023" beats "2022".
                String latest = "";
                for (SchoolLineLimitBean.DataBean line : data.getData()) {
                    if (line.getYear().compareTo(latest) > 0) {
                        latest = line.getYear();
                    }
                }
                // Rebuilt from the exam line so the head stays above the batch rows; an empty list
                // leaves just that line.
                StringBuilder text = new StringBuilder(exam);
                for (SchoolLineLimitBean.DataBean line : data.getData()) {
                    // Only the newest year's lines are listed; older years are skipped.
                    if (line.getYear().equals(latest)) {
                        // A score of 560 against a minimum of 520 gives 40 and "高出40分"; against
                        // 580 it gives -20, shown as "低于20分" through Math.abs.
                        int diff = Integer.parseInt(user.getScore()) - Integer.parseInt(line.getMin());
                        text.append(latest).append("年  ").append(line.getLocal_batch_name()).append("  ")
                                .append(line.getMin()).append("分  ").append(diff >= 0 ? "高出" : "低于")
                                .append(Math.abs(diff)).append("分\n");
                    }
                }
                content.setText(text);
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
