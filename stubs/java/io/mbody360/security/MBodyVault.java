package io.mbody360.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's io.mbody360.security library, which no registry serves. It offers only
 * what the app calls: {@link #getAutomaticallyKeyedVault()} returns a store with
 * {@link #getString(String, String)} and {@code edit().putString(..).apply()}. Values are kept in
 * the app's private storage (a private SharedPreferences file), not in a hardware-keyed store.
 */
public final class MBodyVault {

    private static final String PREFS_NAME = "mbody_vault";

    private final SharedPreferences preferences;

    private MBodyVault(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the vault of the running application, or null when no application is running yet.
     */
    public static MBodyVault getAutomaticallyKeyedVault() {
        Context application = currentApplication();
        if (application == null) {
            return null;
        }
        return new MBodyVault(application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
