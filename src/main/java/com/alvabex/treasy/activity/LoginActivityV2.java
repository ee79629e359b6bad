/*
 * Sends the typed phone number to the login request and keeps what the answer holds. A click on
 * the login button checks the field first. A failure shows the server's message and keeps the
 * screen open, so the user can try again.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the sign-in service: the phone number is sent to the login request (no code check),
 * the answer's token and user are stored through UserBiz, SPF_IS_LOGIN is set and the screen closes.
 */
public class LoginActivityV2 extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginActivityV2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) findViewById(R.id.id_toolbar)).setTitle("登录");
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Surrounding spaces are trimmed, so a blank field counts as empty and is not sent.
        String phone = ((EditText) findViewById(R.id.et_login_phone)).getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        RetrofitRequest.login(this, phone, new IResponseCallBack<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> data) {
                // The answer must hold a "token" string and a "user" object; the user is stored as
                // its JSON text.
                JsonObject answer = data.getData();
                UserBiz.getInstance().saveToken(answer.get("token").getAsString());
                UserBiz.getInstance().saveUserInfo(answer.get("user").toString());
                // Set after the token and the user, so the flag only becomes true once both are
                // stored.
                MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true);
                finish();
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
