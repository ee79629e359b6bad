package com.alvabex.treasy.weight.loadingmanage;

import android.view.View;

/** Hooks of a {@link LoadingAndRetryManager}; override to wire the state views it creates. */
public abstract class OnLoadingAndRetryListener {

    /** Called once with the empty-state view when the manager is generated. */
    public void setEmptyEvent(View emptyView) {
    }
}
