package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Score lines, opened from the home screen's score-line entry. */
public class HomeScoreLineActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeScoreLineActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "历年分数线";
    }
}
