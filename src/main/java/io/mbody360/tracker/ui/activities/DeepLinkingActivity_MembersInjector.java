/*
 * Sets the SharedPreferences field of a DeepLinkingActivity from a Dagger provider. injectMembers
 * fetches a value on each call and passes it to the static setter, which assigns it directly.
 */
package io.mbody360.tracker.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingActivity_MembersInjector
    implements MembersInjector<DeepLinkingActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeepLinkingActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DeepLinkingActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeepLinkingActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice reassigns
    // the field.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DeepLinkingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
