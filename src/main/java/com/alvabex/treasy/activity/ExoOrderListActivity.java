package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** The user's order list; MainActivity opens it with type 1 on event 7. */
public class ExoOrderListActivity extends PlainScreenActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ExoOrderListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "我的订单";
    }

    @Override
    protected String getScreenItem() {
        return "订单类型：" + getIntent().getIntExtra("type", 1);
    }
}
