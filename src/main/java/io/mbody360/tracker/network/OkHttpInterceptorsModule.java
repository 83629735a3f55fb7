/*
 * Decides which server the app talks to and builds the interceptors the shared OkHttpClient uses.
 * The base URL comes from a Java system property, normalised to end in "/", with a fixed default
 * when the property is missing or empty. One list holds the host-redirect application interceptor.
 * The other holds the session interceptor and then the response interceptor; both are singletons,
 * so any other client that injects them gets the same instances.
 */
package io.mbody360.tracker.network;

import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Provides;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.settings.BaseUrl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

@dagger.Module
public class OkHttpInterceptorsModule {

    /**
     * Java system property that points the app at another server, e.g.
     * -Dmbody.baseUrl=http://127.0.0.1:8080/ for the stand-in server on loopback. It also sends
     * the YouTube, Vimeo and Fitbit calls there (HostRedirectInterceptor).
     */
    public static final String BASE_URL_PROPERTY = "mbody.baseUrl";

    /**
     * Used when the setting is not given.
     */
    public static final String DEFAULT_BASE_URL = "https://api.tracker-app.example/";

    /**
     * The setting's value with a trailing "/" (Retrofit needs one), or null when it is not given.
     */
    static String baseUrlSetting() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // TextUtils.isEmpty covers both an unset property (null) and an empty one, so "" falls
        // back to the default instead of giving an empty base URL.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Relative paths resolve against the last "/" of the base, so without it the final segment
        // would be dropped. For example, "host/api" becomes "host/api/", while "host/api/" is
        // returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    @Provides
    @BaseUrl
    public String providesBaseUrl() {
        String url = baseUrlSetting();
        // This binding is not scoped, so the property is read again each time a base URL is
        // injected; a change affects only objects built afterwards.
        return url != null ? url : DEFAULT_BASE_URL;
    }

    @Provides
    @Singleton
    @Named("OkHttpInterceptors")
    public List<Interceptor> provideOkHttpInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new HostRedirectInterceptor());
        return interceptors;
    }

    @Provides
    @Singleton
    public HttpMBodyInterceptor provideHttpMbodyInterceptor(MBodyApplication app, RxSharedPreferences prefs) {
        return new HttpMBodyInterceptor(app, prefs);
    }

    @Provides
    @Singleton
    public HttpResponseInterceptor provideHttpResponseInterceptor(LocalBroadcastManager localBroadcastManager) {
        return new HttpResponseInterceptor(localBroadcastManager);
    }

    /**
     * The MBody interceptor comes first, so the response interceptor sees the request with its
     * session header.
     */
    @Provides
    @Singleton
    @Named("OkHttpNetworkInterceptors")
    public List<Interceptor> provideOkHttpNetworkInterceptors(HttpMBodyInterceptor mBodyInterceptor,
                                                              HttpResponseInterceptor responseInterceptor) {
        List<Interceptor> interceptors = new ArrayList<>();
        // Network interceptors run in list order on the way out, so the response interceptor is
        // the one nearest the network.
        interceptors.add(mBodyInterceptor);
        interceptors.add(responseInterceptor);
        return interceptors;
    }
}
