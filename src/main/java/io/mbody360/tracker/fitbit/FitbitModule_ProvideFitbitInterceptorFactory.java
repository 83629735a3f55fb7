/*
 * Hands HttpFitbitInterceptor instances to Dagger by calling
 * FitbitModule.provideFitbitInterceptor. Each get reads RxSharedPreferences from its provider at
 * that moment and passes it to the module method.
 */
package io.mbody360.tracker.fitbit;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.obleria.fitbit.retrofit.HttpFitbitInterceptor;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FitbitModule_ProvideFitbitInterceptorFactory implements Factory<HttpFitbitInterceptor> {
  private final FitbitModule module;

  // Resolved lazily on each get rather than held as an instance.
  private final Provider<RxSharedPreferences> prefsProvider;

  public FitbitModule_ProvideFitbitInterceptorFactory(FitbitModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HttpFitbitInterceptor get() {
    return provideFitbitInterceptor(module, prefsProvider.get());
  }

  public static FitbitModule_ProvideFitbitInterceptorFactory create(FitbitModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new FitbitModule_ProvideFitbitInterceptorFactory(module, prefsProvider);
  }

  public static HttpFitbitInterceptor provideFitbitInterceptor(FitbitModule instance,
      RxSharedPreferences prefs) {
    // A null result makes checkNotNull throw a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideFitbitInterceptor(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
