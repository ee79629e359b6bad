package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A news item, opened from a news row by its id. */
public class NewsDetailActivity extends PlainScreenActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "资讯详情";
    }

    @Override
    protected String getScreenItem() {
        return "资讯编号：" + getIntent().getIntExtra("id", 0);
    }
}
