package io.mbody360.tracker.network;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.MBodyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session to every call to the app's server (the host of its base URL): the token the
 * login returned (kept in the preferences under AUTH_TOKEN) goes in the Authorization header as
 * "Bearer <token>". Calls to other hosts never get the token. When the server answers 401 to a
 * call that carried the token, the session has ended and the token is dropped, so the user is no
 * longer logged in.
 */
public class HttpMBodyInterceptor implements Interceptor {

    public static final String AUTH_TOKEN = "auth_token";
    public static final String AUTHORIZATION = "Authorization";
    static final String BEARER = "Bearer ";

    private final Preference<String> authToken;
    private final String userAgent;
    private final String serverHost;

    public HttpMBodyInterceptor(MBodyApplication app, RxSharedPreferences prefs) {
        this.authToken = prefs.getString(AUTH_TOKEN);
        this.userAgent = userAgent(app);
        this.serverHost = HttpUrl.get(new OkHttpInterceptorsModule().providesBaseUrl()).host();
    }

    private static String userAgent(MBodyApplication app) {
        String version;
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return app.getPackageName() + "/" + version + " Android";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("User-Agent", userAgent);
        String token = authToken.get();
        boolean sentToken = !TextUtils.isEmpty(token) && chain.request().url().host().equals(serverHost);
        if (sentToken) {
            builder.header(AUTHORIZATION, BEARER + token);
        }
        Response response = chain.proceed(builder.build());
        if (sentToken && response.code() == 401) {
            authToken.delete();
        }
        return response;
    }
}
