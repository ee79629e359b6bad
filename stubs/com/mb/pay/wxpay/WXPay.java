package com.mb.pay.wxpay;

import android.app.Activity;

import com.mb.pay.IPayStrategy;
import com.mb.pay.PayHelper;
import com.mb.pay.callback.IPayCallback;

/** Part of the pay-module stand-in (com.mb.pay): WeChat Pay; answers as PayHelper says (unpaid). */
public class WXPay implements IPayStrategy<WXPayImpl> {

    private static final WXPay INSTANCE = new WXPay();

    public static WXPay get() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WXPayImpl payInfo, IPayCallback callback) {
        PayHelper.answer(callback);
    }
}
