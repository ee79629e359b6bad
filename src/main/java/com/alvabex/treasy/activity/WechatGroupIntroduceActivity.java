/*
 * Builds on PlainScreenActivity with this layout and title. initEvents fires one online-config
 * request, and only its reply fills the intro text and the QR image.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.OnlineCfgBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GlideUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

/**
 * Introduces the WeChat group of the home screen's group banner: how to join and the group's QR
 * image, both from the online configuration.
 */
public class WechatGroupIntroduceActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WechatGroupIntroduceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_group_introduce;
    }

    @Override
    protected String getScreenTitle() {
        return "志愿交流群";
    }

    @Override
    protected void initEvents() {
        RetrofitRequest.getOnLineCfg(this, new IResponseCallBack<BaseBean<OnlineCfgBean>>() {
            @Override
            public void onSuccess(BaseBean<OnlineCfgBean> data) {
                ((TextView) findViewById(R.id.tv_plain_content)).setText(data.getData().getGroup_intro());
                GlideUtil.load(WechatGroupIntroduceActivity.this, data.getData().getGroup_qr(), findViewById(R.id.iv_group_qr));
            }

            @Override
            public void onFail(OkHttpException failuer) {
                // On failure the text and image stay empty, and the error message is shown as a
                // short toast; nothing retries.
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
