/*
 * Base for text-only screens: initViews puts getScreenTitle on the toolbar and getScreenItem in
 * the content view, and each subclass supplies those two values. The input row stays hidden unless
 * a subclass shows it.
 */
package com.alvabex.treasy.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.base.BaseActivity;
import com.gaokao.gkzynew.R;

/**
 * The plainest screen: its title and the item it was opened for, or the text its request answers.
 * The app's simple text screens extend this. The layout's input row (hidden) serves the look-ups.
 */
public abstract class PlainScreenActivity extends BaseActivity {

    /** The screen's title. */
    protected abstract String getScreenTitle();

    /** What the screen was opened for, one line per value; empty when it was opened bare. */
    protected String getScreenItem() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_screen;
    }

    @Override
    protected void initParams() {
    }

    /**
     * Subclasses that add behaviour call this first, so the title and item are set before they
     * reuse the content view.
     */
    @Override
    protected void initViews() {
        ((Toolbar) findViewById(R.id.id_toolbar)).setTitle(getScreenTitle());
        ((TextView) findViewById(R.id.tv_plain_content)).setText(getScreenItem());
    }

    @Override
    protected void initEvents() {
    }
}
