/*
 * Fills the shared confirm layout with payment-failure texts and wires its two buttons. The retry
 * button posts an EventBus event that carries the pay type set through setPayType, so that setter
 * must be called before the user taps it; if it is not, "0" is sent.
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

import org.greenrobot.eventbus.EventBus;

/**
 * Says a payment did not go through. "重新支付" asks the paying screen to try again with the same
 * pay type (event 9, message = pay type); "取消" just closes.
 */
public class PayFailureDialog extends Dialog {

    private int payType;
    private int vipType;

    public PayFailureDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("支付失败");
        ((TextView) findViewById(R.id.tv_dialog_content)).setText("订单未支付成功，是否重新支付？");
        ((TextView) findViewById(R.id.tv_agree)).setText("重新支付");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            // payType is read when the button is tapped, not when the dialog is built, so a
            // setPayType call after show() still takes effect. A subscriber has to match event
            // code 9.
            EventBus.getDefault().post(new EventPostBean(9, String.valueOf(payType)));
        });
    }

    /**
     * Returns this so the setter chains onto the constructor, e.g. new
     * PayFailureDialog(ctx).setPayType(2).show().
     */
    public PayFailureDialog setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    /** The kind of purchase that failed (Config.VIP_VIP for the VIP plan). */
    public PayFailureDialog setVipType(int vipType) {
        this.vipType = vipType;
        return this;
    }
}
