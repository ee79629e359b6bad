/*
 * An update prompt that the back key and outside touches cannot close. Its progress views are
 * handed to static fields only when the user confirms, and the static setProgressbar writes to
 * whichever dialog was confirmed last. Before any confirm, setProgressbar does nothing.
 */
package com.alvabex.treasy.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

/**
 * Offers a new app version. "暂不更新" closes it and stops the reminder on later resumes
 * (MMKV spf_order_UPATA = false); "立即更新" reports confirm; once the downloader pushes progress
 * through {@link #setProgressbar(int)} the buttons give way to the progress bar.
 */
public class UpdataDialog extends Dialog {

    /**
     * Static so the downloader can reach these views without a reference to the dialog; they stay
     * null until a confirm tap.
     */
    private static ProgressBar sProgressBar;
    private static TextView sProgressText;
    private static View sButtons;

    public UpdataDialog(Context context, String versionCode, String content, CanelConfirmListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_updata);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_updata_title)).setText("发现新版本 V" + versionCode);
        ((TextView) findViewById(R.id.tv_updata_content)).setText(content);
        ProgressBar progressBar = findViewById(R.id.pb_updata);
        TextView progressText = findViewById(R.id.tv_updata_progress);
        findViewById(R.id.tv_updata_cancel).setOnClickListener(v -> {
            // Written to the default MMKV store, so the choice outlives both the dialog and the
            // process.
            MMKV.defaultMMKV().encode("spf_order_UPATA", false);
            dismiss();
            if (listener != null) listener.canel(null);
        });
        findViewById(R.id.tv_updata_confirm).setOnClickListener(v -> {
            // The views are captured here rather than in the constructor, so only a confirmed
            // dialog ever receives progress.
            sProgressBar = progressBar;
            sProgressText = progressText;
            sButtons = findViewById(R.id.ll_updata_buttons);
            if (listener != null) listener.confirm(null);
        });
    }

    /** Shows the download progress (0..100) on the dialog whose update was confirmed. */
    public static void setProgressbar(int percent) {
        if (sProgressBar == null) return;
        // Clamps the value, e.g. 130 shows 100% and -5 shows 0%. Every call also hides the
        // buttons, so the first update swaps them for the bar.
        int p = Math.max(0, Math.min(100, percent));
        sButtons.setVisibility(View.GONE);
        sProgressBar.setVisibility(View.VISIBLE);
        sProgressBar.setProgress(p);
        sProgressText.setVisibility(View.VISIBLE);
        sProgressText.setText("正在下载 " + p + "%");
    }
}
