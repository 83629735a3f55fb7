/*
 * Builds Picasso for Dagger from two inputs, the Application and an OkHttp3Downloader. Each get
 * fetches both from their providers and hands them to MBodyModule.providePicasso. The application
 * comes first and the downloader second, matching the module method's parameter order. A null
 * Picasso from the module becomes a NullPointerException.
 */
package io.mbody360.tracker;

import android.app.Application;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MBodyModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final MBodyModule module;

  private final Provider<Application> qualityMattersAppProvider;

  /**
   * Supplies the downloader that the module receives along with the application; it is resolved
   * only inside get.
   */
  private final Provider<OkHttp3Downloader> downloaderProvider;

  public MBodyModule_ProvidePicassoFactory(MBodyModule module,
      Provider<Application> qualityMattersAppProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.qualityMattersAppProvider = qualityMattersAppProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // Arguments evaluate left to right, so the application provider runs before the downloader
    // provider on every call.
    return providePicasso(module, qualityMattersAppProvider.get(), downloaderProvider.get());
  }

  public static MBodyModule_ProvidePicassoFactory create(MBodyModule module,
      Provider<Application> qualityMattersAppProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    return new MBodyModule_ProvidePicassoFactory(module, qualityMattersAppProvider, downloaderProvider);
  }

  public static Picasso providePicasso(MBodyModule module, Application qualityMattersApp,
      OkHttp3Downloader downloader) {
    return Preconditions.checkNotNull(module.providePicasso(qualityMattersApp, downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
