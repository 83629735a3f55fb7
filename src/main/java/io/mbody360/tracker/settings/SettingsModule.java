/*
 * Wraps the app's SharedPreferences once in RxSharedPreferences and derives each setting's
 * Preference from it. All of them are singletons, so every injection shares the same objects.
 * Settings of the same type are told apart by qualifier: DeviceToken, CurrentClient and the
 * BloodSugar name. The general unit system is the unqualified Preference<String>.
 */
package io.mbody360.tracker.settings;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The user's settings, each one a preference in the app's preferences file.
 */
@Module
public class SettingsModule {

    /**
     * Default for both unit preferences, matching UnitType's metric value.
     */
    private static final String METRIC = "metric";

    @Provides
    @Singleton
    public RxSharedPreferences providesRxPreferences(SharedPreferences preferences) {
        return RxSharedPreferences.create(preferences);
    }

    /**
     * Off until the user turns push notifications on.
     */
    @Provides
    @Singleton
    @PushNotificationsEnable
    public Preference<Boolean> providesPushNotificationsEnable(RxSharedPreferences prefs) {
        return prefs.getBoolean("push_notifications_enabled", false);
    }

    @Provides
    @Singleton
    @DeviceToken
    public Preference<String> providesDeviceToken(RxSharedPreferences prefs) {
        // No default is given, unlike the unit preferences.
        return prefs.getString("device_token");
    }

    @Provides
    @Singleton
    @CurrentClient
    public Preference<String> providesCurrentClientEnable(RxSharedPreferences prefs) {
        return prefs.getString("current_client");
    }

    /**
     * "metric" or "imperial"; metric until the user picks otherwise.
     */
    @Provides
    @Singleton
    public Preference<String> providesUnitSystem(RxSharedPreferences prefs) {
        // Being unqualified, this is what any plain Preference<String> injection receives.
        return prefs.getString("unit_system", METRIC);
    }

    /**
     * The units of blood sugar values, "metric" or "imperial", kept apart from the general unit
     * system.
     */
    @Provides
    @Singleton
    @Named("BloodSugar")
    public Preference<String> providesBloodSugarUnitSystem(RxSharedPreferences prefs) {
        return prefs.getString("blood_sugar_units", METRIC);
    }
}
