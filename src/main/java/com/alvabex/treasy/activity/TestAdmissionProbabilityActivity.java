package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Admission-probability test, opened from the home screen's probability entry. */
public class TestAdmissionProbabilityActivity extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestAdmissionProbabilityActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "测录取概率";
    }
}
