package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import com.alvabex.treasy.bean.SchoolItem;

/** The admission probability of one school major, opened from a major row's 测录取率. */
public class CreateProbabilityActivity extends PlainScreenActivity {

    public static void start(Context context, int volunteerId, SchoolItem item, int mcwbType, int type) {
        Intent intent = new Intent(context, CreateProbabilityActivity.class);
        intent.putExtra("volunteerId", volunteerId);
        intent.putExtra("schoolItem", item);
        intent.putExtra("mcwbType", mcwbType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "测录取率";
    }

    @Override
    protected String getScreenItem() {
        SchoolItem item = (SchoolItem) getIntent().getSerializableExtra("schoolItem");
        return item.getName() + "\n" + item.getSpname() + "\n录取概率：" + item.getProbability();
    }
}
