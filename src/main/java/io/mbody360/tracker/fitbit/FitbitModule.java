/*
 * Builds the Fitbit networking stack and the Fitbit classes on top of it: a preferences-backed
 * interceptor feeds a dedicated OkHttpClient, which backs a Retrofit FitbitApi, which FitbitSDK
 * uses with FitbitModel. No method has a scope annotation, so each injection builds new instances.
 */
package io.mbody360.tracker.fitbit;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.network.HostRedirectInterceptor;

import it.obleria.fitbit.FitbitApi;
import it.obleria.fitbit.retrofit.HttpFitbitInterceptor;
import it.obleria.fitbit.retrofit.RxErrorHandlingCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class FitbitModule {

    @Provides
    public HttpFitbitInterceptor provideFitbitInterceptor(RxSharedPreferences prefs) {
        return new HttpFitbitInterceptor(prefs);
    }

    @Provides
    @Named("fitbitHttpClient")
    public OkHttpClient provideOkHttpClient(HttpFitbitInterceptor fitbitInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The redirect interceptor runs once per call as an application interceptor, while the
        // Fitbit one is a network interceptor, run for every request that reaches the network,
        // redirects and retries included.
        builder.addInterceptor(new HostRedirectInterceptor());
        builder.addNetworkInterceptor(fitbitInterceptor);
        builder.connectTimeout(1, TimeUnit.MINUTES); // connect timeout
        builder.readTimeout(1,TimeUnit.MINUTES);     // socket timeout;
        builder.writeTimeout(1, TimeUnit.MINUTES);
        return builder.build();
    }

    @Provides
    public FitbitApi provideFitbitApi(@Named("fitbitHttpClient") OkHttpClient httpClient, Gson gson) {
        // Endpoint paths resolve relative to the base URL, which Retrofit requires to end in a
        // slash; bodies are parsed with the injected Gson, and validateEagerly(false) defers
        // checking each FitbitApi method until its first call.
        return new Retrofit.Builder()
                .baseUrl("https://api.fitbit.com/1/user/-/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .validateEagerly(false)
                .build()
                .create(FitbitApi.class);
    }

    @Provides
    public FitbitModel provideFitbitModel(FitbitApi fitbitApi, RxSharedPreferences prefs, MBodyDatabase db) {
        return new FitbitModel(prefs, db);
    }

    @Provides
    public FitbitSDK provideFitbitSdk(FitbitModel fitbitModel, UserModel userModel, FitbitApi fitbitApi) {
        return new FitbitSDK(fitbitModel, userModel, fitbitApi);
    }
}
