package com.mb.pay.alipay;

import android.app.Activity;

import com.mb.pay.IPayStrategy;
import com.mb.pay.PayHelper;
import com.mb.pay.callback.IPayCallback;

/** Part of the pay-module stand-in (com.mb.pay): Alipay; answers as PayHelper says (unpaid). */
public class AliPay implements IPayStrategy<AliPayImpl> {

    @Override
    public void pay(Activity activity, AliPayImpl payInfo, IPayCallback callback) {
        PayHelper.answer(callback);
    }
}
