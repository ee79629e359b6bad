/*
 * Wraps a view in a new FrameLayout that takes its place in the parent, then stacks an inflated
 * empty-state view on top of it, hidden. showContent and showEmpty swap the visibility of the two
 * so that exactly one is shown. The listener, if there is one, receives the empty view once, at
 * construction.
 */
package com.alvabex.treasy.weight.loadingmanage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gaokao.gkzynew.R;

/**
 * Puts a content view in a frame together with an empty-state view and switches between them.
 * generate() takes an Activity (its content view) or a View that has a parent.
 */
public class LoadingAndRetryManager {

    private final View contentView;
    private final View emptyView;

    private LoadingAndRetryManager(View contentView, OnLoadingAndRetryListener listener) {
        this.contentView = contentView;
        // contentView must already have a ViewGroup parent. The index and layout params are read
        // before removal so the frame lands in the same slot with the same sizing.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        parent.removeView(contentView);
        FrameLayout frame = new FrameLayout(contentView.getContext());
        // The frame takes the content's place and id, so sibling layout rules still resolve.
        frame.setId(contentView.getId() != View.NO_ID ? contentView.getId() : View.generateViewId());
        parent.addView(frame, index, lp);
        frame.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated against the frame without attaching it, so its layout params come from the
        // frame; it is added last, so it draws above the content.
        emptyView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.layout_empty, frame, false);
        emptyView.setVisibility(View.GONE);
        frame.addView(emptyView);
        if (listener != null) {
            listener.setEmptyEvent(emptyView);
        }
    }

    public static LoadingAndRetryManager generate(Object activityOrView, OnLoadingAndRetryListener listener) {
        View content;
        if (activityOrView instanceof Activity) {
            ViewGroup root = ((Activity) activityOrView).findViewById(android.R.id.content);
            // For an Activity, the wrapped view is the first child of android.R.id.content, the
            // view set by setContentView, so generate must run after that call.
            content = root.getChildAt(0);
        } else if (activityOrView instanceof View) {
            content = (View) activityOrView;
        } else {
            throw new IllegalArgumentException("generate() takes an Activity or a View");
        }
        return new LoadingAndRetryManager(content, listener);
    }

    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
