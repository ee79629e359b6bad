/*
 * School list whose type extra is both the level sent to the server and the index into its three
 * titles, so type must be 0, 1 or 2. Type 1 gives "本科院校" and level 1.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** A list of schools of one kind (the home page's 0 全部, 1 本科 and 2 专科). */
public class SpecialSchoolListActivity extends SchoolListActivityV1 {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SpecialSchoolListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return new String[]{"院校大全", "本科院校", "专科院校"}[getLevel()];
    }

    @Override
    protected int getLevel() {
        return getIntent().getIntExtra("type", 0);
    }
}
