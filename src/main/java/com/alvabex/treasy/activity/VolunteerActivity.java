/*
 * Hosts VolunteerFragment in the shared fragment-host layout. BaseActivity's onCreate sets the
 * layout and finds the toolbar. initViews then titles the toolbar and installs the fragment
 * synchronously. onPostCreate runs later and tells the fragment to show its back arrow.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.fragment.VolunteerFragment;
import com.gaokao.gkzynew.R;

/** "我的志愿": the user's volunteer tables (VolunteerFragment) as a screen of its own, with a back arrow. */
public class VolunteerActivity extends BaseActivity {

    private VolunteerFragment mFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VolunteerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) mToolbar).setTitle("我的志愿");
        mFragment = VolunteerFragment.getInstance();
        // commitNow is used instead of commit so the fragment is attached before onCreate returns,
        // and mFragment is ready when onPostCreate calls it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_host, mFragment).commitNow();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment's view exists from onStart on; its back arrow finishes this screen.
        mFragment.showBack();
    }

    @Override
    protected void initEvents() {
    }
}
