/*
 * Dagger bindings for the developer-settings pieces other screens depend on. The model and the
 * view modifier are unscoped, so each injection calls its method again, while the leak proxy is
 * shared.
 */
package io.mbody360.tracker.developer_settings;

import android.view.LayoutInflater;
import android.view.View;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.ui.views.ViewModifier;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Developer settings bindings. Without developer settings the screens' layouts are used as they
 * are and destroyed screens are not watched for leaks.
 */
@Module
public class DeveloperSettingsModule {

    /**
     * Unscoped, so every injection gets a new model, which holds no state.
     */
    @Provides
    public DeveloperSettingsModel provideDeveloperSettingsModel() {
        return new DeveloperSettingsModel();
    }

    /**
     * Inflates the screen's layout unchanged.
     */
    @Provides
    @Named("main_activity_view_modifier")
    public ViewModifier provideMainActivityViewModifier() {
        return new ViewModifier() {
            @Override
            public View modify(LayoutInflater inflater, int layoutResId) {
                // With a null root the view is returned detached, so the caller attaches it
                // itself.
                return inflater.inflate(layoutResId, null);
            }
        };
    }

    @Provides
    @Singleton
    public LeakCanaryProxy providesLeakCanaryProxy() {
        return new LeakCanaryProxy();
    }
}
