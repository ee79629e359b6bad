package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A major's detail page, opened by its jobui id; no request fetches major details. */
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
    protected String getScreenItem() {
        return "专业编号：" + getIntent().getStringExtra("jobuiId");
    }
}
