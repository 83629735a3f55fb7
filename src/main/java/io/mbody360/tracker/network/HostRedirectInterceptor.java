/*
 * Rewrites requests to a fixed set of outside hosts so they reach the server named by a runtime
 * setting.
 */
package io.mbody360.tracker.network;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * When the base-URL setting (OkHttpInterceptorsModule.BASE_URL_PROPERTY) is given, calls to the
 * outside hosts the app names (YouTube, Vimeo, Fitbit) are sent to that server instead, keeping
 * their path and query, so one stand-in server can answer them. Without the setting requests are
 * left untouched.
 *
 * It must be an application interceptor: OkHttp does not let network interceptors change the
 * host.
 */
public class HostRedirectInterceptor implements Interceptor {

    /**
     * Hosts are matched exactly, so a subdomain not listed here is left alone.
     */
    static final Set<String> REDIRECTED_HOSTS = new HashSet<>(Arrays.asList(
            "www.googleapis.com",
            "api.vimeo.com",
            "i.vimeocdn.com",
            "api.fitbit.com"));

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a changed setting applies to the next call.
        String setting = OkHttpInterceptorsModule.baseUrlSetting();
        if (setting == null || !REDIRECTED_HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(setting);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
