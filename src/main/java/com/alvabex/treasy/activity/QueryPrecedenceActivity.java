package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Rank lookup, opened from the home screen's rank entry. */
public class QueryPrecedenceActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, QueryPrecedenceActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "查位次";
    }
}
