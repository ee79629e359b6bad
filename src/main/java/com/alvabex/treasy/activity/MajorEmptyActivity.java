/*
 * Shows a major's code, study length, degree and average salary from extras alone, with no
 * request, under the major's name as title.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A major's summary for users without VIP: only the values the hot-major row already holds. */
public class MajorEmptyActivity extends PlainScreenActivity {

    /**
     * All five values travel as String extras; the screen only reads them back.
     */
    public static void start(Context context, String majorName, String spCode, String yearLength,
                             String academicDegree, String averageSalary) {
        Intent intent = new Intent(context, MajorEmptyActivity.class);
        intent.putExtra("majorName", majorName);
        intent.putExtra("spCode", spCode);
        intent.putExtra("yearLength", yearLength);
        intent.putExtra("academicDegree", academicDegree);
        intent.putExtra("averageSalary", averageSalary);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return getIntent().getStringExtra("majorName");
    }

    @Override
    protected String getScreenItem() {
        Intent intent = getIntent();
        // A value not passed reads "null" in the text, since a missing extra is null and Java
        // joins it as that word.
        return "专业代码：" + intent.getStringExtra("spCode")
                + "\n学制：" + intent.getStringExtra("yearLength")
                + "\n学位：" + intent.getStringExtra("academicDegree")
                + "\n平均薪资：" + intent.getStringExtra("averageSalary");
    }
}
