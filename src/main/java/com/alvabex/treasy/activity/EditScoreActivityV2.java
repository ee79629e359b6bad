package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;

/** The score editor, showing the stored user's province, score and rank. */
public class EditScoreActivityV2 extends PlainScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditScoreActivityV2.class));
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditScoreActivityV2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "修改成绩";
    }

    @Override
    protected String getScreenItem() {
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        return user == null ? "" : "省份：" + user.getProvince() + "\n分数：" + user.getScore() + "分\n位次：" + user.getRank() + "名";
    }
}
