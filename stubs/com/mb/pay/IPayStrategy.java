package com.mb.pay;

import android.app.Activity;

import com.mb.pay.callback.IPayCallback;

/** Part of the pay-module stand-in (com.mb.pay): one way of paying (WXPay, AliPay). */
public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
