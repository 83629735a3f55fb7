/*
 * Dagger module that gives each component one GoogleFitSDK, built from the application and reused.
 */
package io.mbody360.tracker.googlefit;

import dagger.Provides;

import io.mbody360.tracker.MBodyApplication;

import javax.inject.Singleton;

@dagger.Module
public class GoogleFitModule {

    @Provides
    @Singleton
    public GoogleFitSDK provideGoogleFitSdk(MBodyApplication application) {
        return new GoogleFitSDK(application);
    }
}
