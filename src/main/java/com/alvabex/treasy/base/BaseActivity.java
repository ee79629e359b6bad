/*
 * Fixes the setup order for subclasses. onCreate inflates getLayoutId, binds ButterKnife fields
 * against it, wires the toolbar, then calls the four init hooks, and onDestroy releases the
 * binding. Subclasses can therefore read mToolbar and mImmersionBar from initParams onwards.
 */
package com.alvabex.treasy.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gaokao.gkzynew.R;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife screens: sets the layout, binds the annotated views, then runs
 * initImmersionBar, initParams, initViews and initEvents in that order. A Toolbar with the id
 * id_toolbar, if the layout has one, is mToolbar and its navigation button goes back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ImmersionBar mImmersionBar;
    /**
     * Typed as View because the layout may lack a Toolbar; it is then null, and subclasses cast it
     * themselves.
     */
    protected View mToolbar;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        mToolbar = findViewById(R.id.id_toolbar);
        if (mToolbar instanceof Toolbar) {
            ((Toolbar) mToolbar).setNavigationOnClickListener(v -> onBackPressed());
        }
        initImmersionBar();
        initParams();
        initViews();
        initEvents();
    }

    /** Subclasses that draw under the status bar call super, then mImmersionBar...init(). */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initParams();

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard and reset keep unbind from running twice, which the Unbinder would reject by
        // throwing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
