package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A school list screen opened under a title ("找大学", "招生计划"); no request lists schools. */
public class SchoolListActivityV1 extends PlainScreenActivity {

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SchoolListActivityV1.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** The flag and type pick a list mode that this screen does not have; only the title is used. */
    public static void start(Context context, String title, boolean flag, int type) {
        start(context, title);
    }

    @Override
    protected String getScreenTitle() {
        return getIntent().getStringExtra("title");
    }
}
