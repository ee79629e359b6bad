/*
 * Fetches the batch lines for the user's province during view setup and writes them as plain text
 * into tv_plain_content, one line per entry. A failed request only shows a toast.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolLineLimitBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

import java.util.List;

/** Provincial batch lines, opened from the home screen's batch-line entry: the user's province's, by year. */
public class BatchActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BatchActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "省批次线";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The province comes from UserBiz when the screen is built, not from the intent.
        RetrofitRequest.getBatchLine(this, UserBiz.getInstance().getUserProvince(), new IResponseCallBack<BaseBean<List<SchoolLineLimitBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SchoolLineLimitBean.DataBean>> data) {
                // Each entry becomes year年, batch name, subject and min分, separated by two spaces
                // and ending in a newline. For example, a min of 480 ends its line with 480分.
                StringBuilder lines = new StringBuilder();
                for (SchoolLineLimitBean.DataBean line : data.getData()) {
                    lines.append(line.getYear()).append("年  ").append(line.getLocal_batch_name()).append("  ")
                            .append(line.getKemu()).append("  ").append(line.getMin()).append("分\n");
                }
                ((TextView) findViewById(R.id.tv_plain_content)).setText(lines);
            }

            @Override
            public void onFail(OkHttpException failuer) {
                // Nothing is written to the text view on failure.
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
