/*
 * Sets up a ViewBinding screen in a fixed order. getViewBinding is called once per onCreate and
 * kept in binding, its root becomes the content, and the back controls are wired before the init
 * hooks run. Every hook can therefore use binding.
 */
package com.alvabex.treasy.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gaokao.gkzynew.R;

/**
 * Base of the binding screens: inflates the binding from getViewBinding(), shows its root, then
 * runs initParams, initViews and initEvents in that order. A Toolbar with the id id_toolbar, if
 * the layout has one, goes back from its navigation button, as does a back icon id_iv_back.
 * Clicks routed to this activity as a View.OnClickListener land in onClick, which subclasses
 * override.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends AppCompatActivity implements View.OnClickListener {

    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView because the content is the binding's own root view.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        View toolbar = findViewById(R.id.id_toolbar);
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> onBackPressed());
        }
        View back = findViewById(R.id.id_iv_back);
        // id_iv_back is optional; a layout without it just gets no back-icon handling.
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        initParams();
        initViews();
        initEvents();
    }

    public VB getBinding() {
        return binding;
    }

    protected abstract VB getViewBinding();

    /**
     * Empty by default, unlike the other two hooks, so only screens that take parameters override
     * it.
     */
    protected void initParams() {
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    public void onClick(View v) {
    }
}
