/*
 * Rank lookup screen built on PlainScreenActivity: it reuses the plain layout, shows the hidden
 * input row and fills the score from the user saved in MMKV. A tap on the lookup button sends the
 * province and the typed score to getScoreRank and writes the answer into the content view. An
 * empty score stops with a toast and sends nothing.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

/** Rank lookup, opened from the home screen's rank entry: a score's rank in the user's province. */
public class QueryPrecedenceActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, QueryPrecedenceActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "查位次";
    }

    @Override
    protected void initViews() {
        super.initViews();
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        // The province is read once here and kept by the click handler, so with no saved user
        // every lookup sends an empty province.
        String province = user == null ? "" : user.getProvince();
        EditText score = findViewById(R.id.et_score);
        score.setText(user == null ? "" : user.getScore());
        findViewById(R.id.ll_lookup).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_lookup).setOnClickListener(v -> {
            String text = score.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入分数");
                return;
            }
            RetrofitRequest.getScoreRank(this, province, text, new IResponseCallBack<BaseBean<Integer>>() {
                // Example: province 江苏, score 600 and rank 12345 in the answer give "江苏 600分：位次
                // 12345".
                @Override
                public void onSuccess(BaseBean<Integer> data) {
                    ((TextView) findViewById(R.id.tv_plain_content)).setText(province + " " + text + "分：位次 " + data.getData());
                }

                @Override
                public void onFail(OkHttpException failuer) {
                    ToastUtils.showShort(failuer.getEmsg());
                }
            });
        });
    }
}
