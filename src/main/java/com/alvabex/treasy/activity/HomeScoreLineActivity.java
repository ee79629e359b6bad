/*
 * Reuses the school list screen, started with 2 under the "tab" extra, and answers getProvince
 * with the signed-in user's province.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import com.alvabex.treasy.biz.UserBiz;

/** Score lines, opened from the home screen's score-line entry: the schools' lines in the user's province. */
public class HomeScoreLineActivity extends SchoolListActivityV1 {

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeScoreLineActivity.class);
        intent.putExtra("tab", 2);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "历年分数线";
    }

    @Override
    protected String getProvince() {
        // Read from UserBiz on every call, so a changed province is seen the next time it is asked
        // for.
        return UserBiz.getInstance().getUserProvince();
    }
}
