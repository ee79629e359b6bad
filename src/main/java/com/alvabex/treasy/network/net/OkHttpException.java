/*
 * Carries a code and message to onFail: a server or HTTP code, or one of the negative constants
 * for failures raised on the device.
 */
package com.alvabex.treasy.network.net;

/** A failed request: the server's non-success code and message, or an HTTP, network or parse error. */
public class OkHttpException extends Exception {

    /** No answer: the connection failed or timed out. */
    public static final int NETWORK_ERROR = -1;
    /** The answer could not be read as the expected JSON. */
    public static final int JSON_ERROR = -2;

    private final int ecode;
    private final String emsg;

    public OkHttpException(int ecode, String emsg) {
        super(emsg);
        this.ecode = ecode;
        // A null message is stored as empty, so getEmsg never returns null while getMessage keeps
        // what was passed.
        this.emsg = emsg == null ? "" : emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public String getEmsg() {
        return emsg;
    }

    @Override
    public String toString() {
        return "OkHttpException{ecode=" + ecode + ", emsg='" + emsg + "'}";
    }
}
