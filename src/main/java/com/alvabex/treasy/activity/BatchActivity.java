package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Provincial batch lines, opened from the home screen's batch-line entry. */
public class BatchActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BatchActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "省批次线";
    }
}
