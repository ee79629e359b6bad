package com.mb.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mb.pay.callback.IPayCallback;

/**
 * Stand-in for the app's pay module (com.mb.pay: WeChat Pay and Alipay through their SDKs, which
 * cannot be had here). No payment is ever made: every payment answers unpaid, failed(code,
 * message), on the main thread after the call returns. Only a test may change the next answer,
 * through setTestResult; no app code calls it.
 */
public final class PayHelper {

    public enum Result { FAILED, CANCELLED, PAID }

    /** The code failed() reports: the payment service is not available. */
    public static final int CODE_UNAVAILABLE = -1;

    private static Result sNext = Result.FAILED;

    private PayHelper() {
    }

    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        strategy.pay(activity, payInfo, callback);
    }

    /** Test hook: the next payment answers result; the ones after it answer FAILED again. */
    public static void setTestResult(Result result) {
        sNext = result;
    }

    /** How WXPay and AliPay answer a payment. */
    public static void answer(IPayCallback callback) {
        Result result = sNext;
        sNext = Result.FAILED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == Result.PAID) {
                callback.success();
            } else if (result == Result.CANCELLED) {
                callback.cancel();
            } else {
                callback.failed(CODE_UNAVAILABLE, "payment service not available");
            }
        });
    }
}
