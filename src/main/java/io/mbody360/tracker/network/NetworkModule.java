/*
 * Supplies the app's HTTP objects to the Dagger graph: one shared OkHttpClient built from two
 * injected interceptor lists, a separate client wrapped as Picasso's OkHttp3Downloader, and a
 * UrlCreator for photo addresses. The interceptor lists and the HttpMBodyInterceptor come from
 * OkHttpInterceptorsModule, so the same singleton session interceptor sits in both clients. The
 * client and the downloader are built once per component, while a UrlCreator is built each time
 * one is requested.
 */
package io.mbody360.tracker.network;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.Provides;

import io.mbody360.tracker.settings.BaseUrl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@dagger.Module
public class NetworkModule {

    /**
     * Each of the three timeouts applies to its own phase (connecting, each read, each write), so
     * this does not cap the length of a whole call.
     */
    private static final long TIMEOUT_SECONDS = 60;

    /**
     * The client shared by the REST, YouTube and documents APIs: application interceptors first,
     * then the network interceptors that add the session and watch the replies.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(@Named("OkHttpInterceptors") List<Interceptor> interceptors,
                                            @Named("OkHttpNetworkInterceptors") List<Interceptor> networkInterceptors,
                                            RxSharedPreferences prefs) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Application interceptors run once per call, before OkHttp follows redirects or retries,
        // so a host rewrite here happens only a single time.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Network interceptors run on every request that actually goes out, including each
        // redirect hop.
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Picasso's downloader: photos come from the app's server, so its client carries the session
     * too; thumbnails on the outside hosts follow the base-URL setting like the API calls.
     */
    @Provides
    @Singleton
    public OkHttp3Downloader providesOkHttp3Downloader(HttpMBodyInterceptor mBodyInterceptor) {
        // No timeouts are set, so image loads use OkHttp's defaults rather than TIMEOUT_SECONDS.
        // The HostRedirectInterceptor is a new instance, not the one in the injected list.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostRedirectInterceptor())
                .addNetworkInterceptor(mBodyInterceptor)
                .build();
        return new OkHttp3Downloader(client);
    }

    @Provides
    public UrlCreator providesUrlCreator(@BaseUrl String baseUrl, RxSharedPreferences prefs) {
        return new UrlCreator(baseUrl, prefs);
    }
}
