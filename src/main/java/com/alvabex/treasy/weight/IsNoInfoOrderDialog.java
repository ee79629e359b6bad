/*
 * A plain Dialog built wholly in its constructor from the shared confirm layout, with its texts
 * set in code; each button either writes a flag or posts an event, and closes the dialog.
 */
package com.alvabex.treasy.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.alvabex.treasy.bean.EventPostBean;
import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user an expert order still lacks their volunteer information. "去填写" asks the main
 * screen to open the order list (event 7); "稍后再说" closes it and stops the reminder on later
 * resumes (MMKV spf_order_info = false).
 */
public class IsNoInfoOrderDialog extends Dialog {

    public IsNoInfoOrderDialog(Context context) {
        super(context);
        // The title feature must be dropped before setContentView, which the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("完善志愿信息");
        ((TextView) findViewById(R.id.tv_dialog_content)).setText("您购买的专家服务还未填写志愿信息，填写后专家才能为您分析志愿。");
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView agree = findViewById(R.id.tv_agree);
        cancel.setText("稍后再说");
        agree.setText("去填写");
        cancel.setOnClickListener(v -> {
            // Only this button writes the flag; "去填写" leaves it as it was.
            MMKV.defaultMMKV().encode("spf_order_info", false);
            dismiss();
        });
        agree.setOnClickListener(v -> {
            // Dismissed before posting, so the dialog is already closing when the event goes out.
            dismiss();
            EventBus.getDefault().post(new EventPostBean(7, ""));
        });
    }
}
