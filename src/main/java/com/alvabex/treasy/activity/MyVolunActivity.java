package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.VolunteerBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GkAppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

import java.util.List;

/** One of the user's volunteer tables, found by id in the user's table list. */
public class MyVolunActivity extends PlainScreenActivity {

    public static void start(Context context, int volunteerId) {
        Intent intent = new Intent(context, MyVolunActivity.class);
        intent.putExtra("volunteerId", volunteerId);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "志愿表";
    }

    @Override
    protected String getScreenItem() {
        return "志愿表编号：" + getIntent().getIntExtra("volunteerId", 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        final int volunteerId = getIntent().getIntExtra("volunteerId", 0);
        RetrofitRequest.getVolunteerList(this, new IResponseCallBack<BaseBean<List<VolunteerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<VolunteerBean>> data) {
                if (data.getData() == null) {
                    return;
                }
                for (VolunteerBean table : data.getData()) {
                    if (table.getId() == volunteerId) {
                        ((Toolbar) mToolbar).setTitle(table.getName());
                        ((TextView) findViewById(R.id.tv_plain_content)).setText(table.getProvince() + "  "
                                + GkAppUtils.getSubjectJC(table.getXuanke()) + "  " + table.getScore() + "分  " + table.getBatch()
                                + "\n已填 " + table.getNow_num() + "/" + table.getNum()
                                + "\n更新时间：" + table.getUpdate_time());
                    }
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
