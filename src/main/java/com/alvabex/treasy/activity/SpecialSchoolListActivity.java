package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A list of schools of one kind (the home page's 0, 1 and 2), shown by that kind. */
public class SpecialSchoolListActivity extends PlainScreenActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SpecialSchoolListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "院校列表";
    }

    @Override
    protected String getScreenItem() {
        return "类别：" + getIntent().getIntExtra("type", 0);
    }
}
