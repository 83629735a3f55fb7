/*
 * Fills DownloadService's two injected fields from providers. injectMembers takes one value from
 * each provider and assigns restApi, then db. The static setters write the package-visible fields
 * directly, which is why this class sits in the same package.
 */
package io.mbody360.tracker.services;

import dagger.MembersInjector;

import io.mbody360.tracker.api.MBodyDocumentsRestApi;
import io.mbody360.tracker.db.MBodyDatabase;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<MBodyDocumentsRestApi> restApiProvider;

  private final Provider<MBodyDatabase> dbProvider;

  public DownloadService_MembersInjector(
      Provider<MBodyDocumentsRestApi> restApiProvider, Provider<MBodyDatabase> dbProvider) {
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<MBodyDocumentsRestApi> restApiProvider, Provider<MBodyDatabase> dbProvider) {
    return new DownloadService_MembersInjector(restApiProvider, dbProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Each injectMembers call asks both providers again, so whether services share one instance
    // depends on the providers' scope.
    injectRestApi(instance, restApiProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectRestApi(
      DownloadService instance, MBodyDocumentsRestApi restApi) {
    instance.restApi = restApi;
  }

  public static void injectDb(DownloadService instance, MBodyDatabase db) {
    instance.db = db;
  }
}
