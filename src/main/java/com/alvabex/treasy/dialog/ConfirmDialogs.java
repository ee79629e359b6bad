/*
 * Builds the shared two-button confirm dialog from R.layout.dialog_confirm, fills in its title and
 * message, and wires both buttons to one listener. Callers tell the buttons apart by view id and
 * decide for themselves when to dismiss.
 */
package com.alvabex.treasy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.gaokao.gkzynew.R;

/** Builds the title/message/取消/确定 dialog the volunteer dialogs share (buttons R.id.tv_cancel, R.id.tv_agree). */
final class ConfirmDialogs {

    private ConfirmDialogs() {
    }

    static Dialog build(Context context, String title, String content, View.OnClickListener onButton) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be set before setContentView, so this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        // The transparent window lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText(content);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(onButton);
        dialog.findViewById(R.id.tv_agree).setOnClickListener(onButton);
        return dialog;
    }
}
