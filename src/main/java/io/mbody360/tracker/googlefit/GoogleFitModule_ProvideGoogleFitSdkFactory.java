/*
 * Factory that makes a GoogleFitSDK on each get() by asking the provider for the application and
 * passing it to the module's provide method. get() caches nothing, so any scoping is the caller's
 * job. The static provideGoogleFitSdk rejects a null result with a NullPointerException carrying
 * the message shown, because the provide method is not marked nullable.
 */
package io.mbody360.tracker.googlefit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.MBodyApplication;

import javax.inject.Provider;

public final class GoogleFitModule_ProvideGoogleFitSdkFactory implements Factory<GoogleFitSDK> {
  private final GoogleFitModule module;

  private final Provider<MBodyApplication> applicationProvider;

  public GoogleFitModule_ProvideGoogleFitSdkFactory(GoogleFitModule module,
      Provider<MBodyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleFitSDK get() {
    // The application is taken from the provider on each call rather than held in a field.
    return provideGoogleFitSdk(module, applicationProvider.get());
  }

  public static GoogleFitModule_ProvideGoogleFitSdkFactory create(GoogleFitModule module,
      Provider<MBodyApplication> applicationProvider) {
    // Static form of the constructor, with the same two arguments.
    return new GoogleFitModule_ProvideGoogleFitSdkFactory(module, applicationProvider);
  }

  public static GoogleFitSDK provideGoogleFitSdk(GoogleFitModule instance,
      MBodyApplication application) {
    return Preconditions.checkNotNull(instance.provideGoogleFitSdk(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
