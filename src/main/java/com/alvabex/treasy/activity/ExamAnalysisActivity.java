package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** Exam analysis, opened from the volunteer tab's expert entry (type 8). */
public class ExamAnalysisActivity extends PlainScreenActivity {

    public static void start(Context context, int type, String s1, String s2) {
        Intent intent = new Intent(context, ExamAnalysisActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("s1", s1);
        intent.putExtra("s2", s2);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "考情分析";
    }

    @Override
    protected String getScreenItem() {
        return "类型：" + getIntent().getIntExtra("type", 0) + "\n"
                + getIntent().getStringExtra("s1") + "\n" + getIntent().getStringExtra("s2");
    }
}
