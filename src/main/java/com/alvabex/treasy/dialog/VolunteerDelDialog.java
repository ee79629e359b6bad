/*
 * Wraps the shared confirm dialog, titled for deleting a form, in a builder whose dialog exists
 * from construction on. The listener is looked up at tap time, so it may be set at any point
 * before the tap.
 */
package com.alvabex.treasy.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks before a saved volunteer table is deleted. The tapped button's id (R.id.tv_cancel or R.id.tv_agree) goes to
 * the listener while the dialog is still showing; the listener dismisses it. Without a listener a
 * tap just closes it.
 */
public class VolunteerDelDialog {

    public interface OnListener<T> {
        void onSelected(int id);
    }

    public static class Builder {
        private final Dialog dialog;
        private OnListener<Object> listener;

        public Builder(Context context) {
            dialog = ConfirmDialogs.build(context, "删除志愿表", "确定要删除这张志愿表吗？", v -> {
                // With a listener set, a tap leaves closing to the listener; both buttons arrive
                // here and differ only by view id.
                if (listener != null) listener.onSelected(v.getId());
                else dismiss();
            });
        }

        public Builder setListener(OnListener<Object> listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }
    }
}
