/*
 * Reuses the shared confirm layout to show a version's notes, with the cancel button hidden and
 * one button that closes the dialog.
 */
package com.alvabex.treasy.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvabex.treasy.bean.UpdataShowBean;
import com.gaokao.gkzynew.R;

/** Shows the release notes of a version, closed with "知道了". */
public class UpdataHirtDialog extends Dialog {

    public UpdataHirtDialog(Context context, UpdataShowBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null bean or a null version gives the plain title; otherwise version 2.1, for example,
        // gives "版本说明 V2.1".
        String version = bean == null || bean.getVersion() == null ? "" : " V" + bean.getVersion();
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("版本说明" + version);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(bean == null ? "" : bean.getContent());
        // With cancel hidden, the renamed agree button and the back key are the only ways to close
        // the dialog.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView agree = findViewById(R.id.tv_agree);
        agree.setText("知道了");
        agree.setOnClickListener(v -> dismiss());
    }
}
