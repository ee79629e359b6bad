package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Introduces the WeChat group of the home screen's group banner. */
public class WechatGroupIntroduceActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WechatGroupIntroduceActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "志愿交流群";
    }
}
