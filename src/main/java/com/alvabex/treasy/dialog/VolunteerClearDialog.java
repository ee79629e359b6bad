/*
 * Wraps the shared confirm dialog with the clear-form title and message in a builder. The click
 * handler reads the listener field when a button is tapped, so setListener may come before or
 * after show.
 */
package com.alvabex.treasy.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks before the whole volunteer form is cleared. The tapped button's id (R.id.tv_cancel or R.id.tv_agree) goes to
 * the listener while the dialog is still showing; the listener dismisses it. Without a listener a
 * tap just closes it.
 */
public class VolunteerClearDialog {

    public interface OnListener<T> {
        void onSelected(int id);
    }

    public static class Builder {
        private final Dialog dialog;
        private OnListener<Object> listener;

        public Builder(Context context) {
            dialog = ConfirmDialogs.build(context, "清空志愿表", "确定要清空当前志愿表吗？清空后无法恢复。", v -> {
                // Once a listener is set, neither button closes the dialog by itself; the listener
                // must call dismiss, or the dialog stays up.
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
