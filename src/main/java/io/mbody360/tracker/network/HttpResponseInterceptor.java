/*
 * Turns a rejected session into an app-wide logout broadcast and passes the response through
 * unchanged.
 */
package io.mbody360.tracker.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Watches the server's replies: a 401 to a call that carried a session means the session is no
 * longer valid, so every open screen is told through the FORCE_USER_LOGOUT broadcast (BaseActivity
 * restarts the app at the splash screen).
 */
public class HttpResponseInterceptor implements Interceptor {

    public static final String FORCE_USER_LOGOUT = "FORCE_USER_LOGOUT";

    private final LocalBroadcastManager localBroadcastManager;

    public HttpResponseInterceptor(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The check reads the request as it reaches this interceptor, so it sees the token only if
        // HttpMBodyInterceptor ran earlier in the chain. A 401 to a request without the header,
        // such as a failed login, sends nothing.
        if (response.code() == 401 && chain.request().header(HttpMBodyInterceptor.AUTHORIZATION) != null) {
            localBroadcastManager.sendBroadcast(new Intent(FORCE_USER_LOGOUT));
        }
        return response;
    }
}
