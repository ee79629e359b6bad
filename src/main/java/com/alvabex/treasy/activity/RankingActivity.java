/*
 * Inherited school list with its own title and the "rank" sort. Level, province and the row tap
 * stay inherited, so a row opens the school on its first tab.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** The exclusive ranking, opened from the home screen's ranking entry: the schools by rank. */
public class RankingActivity extends SchoolListActivityV1 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankingActivity.class));
    }

    @Override
    protected String getScreenTitle() {
        return "专属排名";
    }

    @Override
    protected String getSort() {
        return "rank";
    }
}
