/*
 * Builds a title-less dialog with a transparent window background that shows the given message in
 * the loading layout. Touches outside do not close it, so the caller has to dismiss it when the
 * work ends.
 */
package com.alvabex.treasy.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.gaokao.gkzynew.R;

/** A modal spinner with a message, shown while a request runs. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_loading_msg)).setText(message);
    }
}
