package com.mb.pay.callback;

/** Part of the pay-module stand-in (com.mb.pay): the outcome of one payment. */
public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
