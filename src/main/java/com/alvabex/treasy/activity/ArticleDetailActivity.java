package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** An article without a link (a school's brochure or news row), shown by its id. */
public class ArticleDetailActivity extends PlainScreenActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "文章详情";
    }

    @Override
    protected String getScreenItem() {
        return "文章编号：" + getIntent().getStringExtra("id");
    }
}
