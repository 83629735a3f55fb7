/*
 * The token is read on every request, so saving or clearing it takes effect on the next call
 * without rebuilding the client.
 */
package it.obleria.fitbit.retrofit;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.fitbit.FitbitModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs Fitbit Web API calls with the OAuth token the user granted, stored under
 * FitbitModel.FITBIT_TOKEN; without a token the request goes out unsigned.
 */
public class HttpFitbitInterceptor implements Interceptor {

    private final RxSharedPreferences prefs;

    public HttpFitbitInterceptor(RxSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = prefs.getString(FitbitModel.FITBIT_TOKEN).get();
        // isEmpty is true for both null and an empty string, so in either case the request is sent
        // unchanged.
        if (!TextUtils.isEmpty(token)) {
            // header replaces any Authorization header already on the request.
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }
        return chain.proceed(request);
    }
}
