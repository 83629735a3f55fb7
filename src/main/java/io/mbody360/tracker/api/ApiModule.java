/*
 * Wires the network layer. It builds Retrofit service interfaces for the app's backend, for
 * documents on that same backend, and for the YouTube and Vimeo web APIs, along with the
 * OkHttpClient used for Vimeo. It also builds the UserModel and ChatModel that sit on top of these
 * services. UserModel combines the database, the three JSON services and the preferences, and
 * ChatModel is layered on UserModel. Most bindings are @Singleton, so one Retrofit proxy serves
 * the whole component. The Vimeo client and ChatModel are unscoped, so each request for either
 * builds a new instance.
 */
package io.mbody360.tracker.api;

import androidx.work.WorkManager;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.Provides;

import io.mbody360.tracker.BuildConfig;
import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.network.HostRedirectInterceptor;
import io.mbody360.tracker.settings.BaseUrl;

import it.obleria.fitbit.retrofit.RxErrorHandlingCallAdapterFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * Backend calls use the injected base URL, which Retrofit requires to end in '/'. JSON goes
     * through the shared Gson, and RxErrorHandlingCallAdapterFactory adapts the calls. Because
     * validateEagerly(false) is set, Retrofit checks each interface method only when that method
     * is first used, not at creation.
     */
    @Provides
    @Singleton
    public MBodyRestApi provideMBodyApi(@BaseUrl String url, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .validateEagerly(false)
                .build().create(MBodyRestApi.class);
    }

    @Provides
    @Singleton
    public MBodyYoutubeApi provideMBodyYoutubeApi(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://www.googleapis.com/youtube/v3/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .validateEagerly(false)
                .build().create(MBodyYoutubeApi.class);
    }

    @Provides
    @Singleton
    public MBodyVimeoApi provideMBodyVimeoApi(@Named("VimeoOkHttp") OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.vimeo.com/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .validateEagerly(false)
                .build().create(MBodyVimeoApi.class);
    }

    /**
     * No converter factory is added here, so service methods can use only the types Retrofit
     * handles on its own, such as ResponseBody. Calls are adapted by the plain RxJava factory, not
     * the error-handling one.
     */
    @Provides
    @Singleton
    public MBodyDocumentsRestApi provideMBodyDocumentsRestApi(@BaseUrl String url, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MBodyDocumentsRestApi.class);
    }

    /**
     * Application interceptors run in the order they are added. HostRedirectInterceptor therefore
     * sees each request first, and the lambda then adds the Authorization header to whatever
     * request it receives. The binding is unscoped, so each injection builds a new client.
     */
    @Provides
    @Named("VimeoOkHttp")
    public OkHttpClient provideVimeoOkHttp() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HostRedirectInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", BuildConfig.VIMEO_API_KEY)
                        .build()))
                .build();
    }

    @Provides
    @Singleton
    public UserModel provideUserModel(MBodyApplication application, MBodyDatabase db, MBodyRestApi api,
                                      MBodyYoutubeApi yApi, MBodyVimeoApi vApi, RxSharedPreferences preferences) {
        // PlanRemindersHelper is constructed here rather than injected, so each UserModel this
        // method builds gets its own helper over the same application and database.
        // WorkManager.getInstance is called with the application at construction time.
        return new UserModel(db, api, yApi, vApi, preferences, WorkManager.getInstance(application), new PlanRemindersHelper(application, db), MBodyDatabase.CURRENT_DB_VERSION);
    }

    /**
     * Unscoped, so each injection site gets a new ChatModel. Every one of them shares the
     * singleton UserModel and, through it, the same database.
     */
    @Provides
    public ChatModel provideChatModel(MBodyRestApi api, UserModel userModel) {
        return new ChatModel(api, userModel);
    }
}
