/*
 * Runs a fragment's setup against a fresh ViewBinding. onCreateView builds and stores binding,
 * then onViewCreated calls initViews before initDatas, so data code can use views that are already
 * set up.
 */
package com.alvabex.treasy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the binding fragments: mContext is the host from onAttach on; the view is the root of
 * getViewBinding(); initViews then initDatas run once the view exists, before the first onResume.
 * duration is the debounce time (ms) the fragments give their click listeners.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected Context mContext;
    protected VB binding;
    protected long duration = 1000L;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding is made each time the view is created. A fragment whose view is rebuilt,
        // for example on return from the back stack, runs initViews and initDatas again on the new
        // views.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initDatas();
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews();

    protected abstract void initDatas();
}
