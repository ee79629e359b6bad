/*
 * Makes the empty-state view restart its activity when tapped.
 */
package com.alvabex.treasy.activity

import android.app.Activity
import android.view.View
import com.alvabex.treasy.weight.loadingmanage.OnLoadingAndRetryListener

/** The state view shown after a failed load: a tap starts the screen again, which loads anew. */
class LoadingRetryListener : OnLoadingAndRetryListener() {

    override fun setEmptyEvent(emptyView: View) {
        // A view whose context is not an Activity, such as a wrapped one, makes the tap do
        // nothing.
        emptyView.setOnClickListener { (it.context as? Activity)?.recreate() }
    }
}
