package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** One-key volunteer-form generation with the criteria chosen on the volunteer screens. */
public class CreateActivity extends PlainScreenActivity {

    public static void start(Context context, String natureName, String schoolFeature, String proportion,
                             String province, String profession, int type) {
        Intent intent = new Intent(context, CreateActivity.class);
        intent.putExtra("nature_name", natureName);
        intent.putExtra("school_feature", schoolFeature);
        intent.putExtra("proportion", proportion);
        intent.putExtra("province", province);
        intent.putExtra("profession", profession);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "一键填报";
    }

    @Override
    protected String getScreenItem() {
        Intent intent = getIntent();
        return "院校类型：" + intent.getStringExtra("nature_name")
                + "\n院校特色：" + intent.getStringExtra("school_feature")
                + "\n冲稳保比例：" + intent.getStringExtra("proportion")
                + "\n地区：" + intent.getStringExtra("province")
                + "\n专业：" + intent.getStringExtra("profession");
    }
}
