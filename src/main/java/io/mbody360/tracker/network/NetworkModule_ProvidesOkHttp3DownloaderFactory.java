/*
 * Lets Dagger build Picasso's OkHttp3Downloader. get() draws the HttpMBodyInterceptor from its
 * provider and passes it to NetworkModule.providesOkHttp3Downloader through the static helper,
 * which rejects a null result. Nothing is stored between calls, so each get() builds a new client
 * and a new downloader.
 */
package io.mbody360.tracker.network;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  private final Provider<HttpMBodyInterceptor> mBodyInterceptorProvider;

  public NetworkModule_ProvidesOkHttp3DownloaderFactory(NetworkModule module,
      Provider<HttpMBodyInterceptor> mBodyInterceptorProvider) {
    this.module = module;
    this.mBodyInterceptorProvider = mBodyInterceptorProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return providesOkHttp3Downloader(module, mBodyInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttp3DownloaderFactory create(NetworkModule module,
      Provider<HttpMBodyInterceptor> mBodyInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttp3DownloaderFactory(module, mBodyInterceptorProvider);
  }

  public static OkHttp3Downloader providesOkHttp3Downloader(NetworkModule instance,
      HttpMBodyInterceptor mBodyInterceptor) {
    // A null from the module method becomes a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(instance.providesOkHttp3Downloader(mBodyInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
