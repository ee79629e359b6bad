/*
 * Robolectric tests that RetrofitRequest calls end in the callback's onFail with a code and
 * message. Each test starts a request with a callback from recording(), which keeps the success
 * data or the OkHttpException in fields, then polls with awaitAnswer until one of them is set. One
 * test sends a token the server does not know; the other points the base URL at a local port where
 * nothing listens.
 */
package com.alvabex.treasy.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/** Failed answers reach IResponseCallBack.onFail on the main thread, with their code and message. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitRequestErrorTest extends OnStandinServer {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by the callback and read by awaitAnswer; JUnit makes a new instance for each test, so
     * each test starts with both fields null.
     */
    private Object success;
    private OkHttpException failure;

    @Test
    public void nonSuccessCodeReachesOnFailWithItsCodeAndMessage() throws Exception {
        // No user holds this token, so the user info request is answered with the login-invalid
        // code 19030.
        UserBiz.getInstance().saveToken("tk-unknown");
        RetrofitRequest.getUserInfoByToken(context, recording());
        awaitAnswer();
        assertNull(success);
        assertEquals(19030, failure.getEcode());
        assertEquals("登录已失效，请重新登录", failure.getEmsg());
    }

    @Test
    public void noServerReachesOnFail() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(Config.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        RetrofitRequest.getNewsList(context, 1, 1, recording());
        awaitAnswer();
        assertNull(success);
        assertNotNull(failure);
        assertEquals(OkHttpException.NETWORK_ERROR, failure.getEcode());
    }

    /** A callback that keeps what it is given, for awaitAnswer. */
    private <T> IResponseCallBack<T> recording() {
        return new IResponseCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                success = data;
            }

            @Override
            public void onFail(OkHttpException failuer) {
                failure = failuer;
            }
        };
    }

    private void awaitAnswer() throws InterruptedException {
        // Waits for either result, so a wrong path still ends the wait and the assertions then
        // report it.
        await(() -> success != null || failure != null);
    }
}
