package com.google.firebase.remoteconfig;

/**
 * Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfig, which this build does
 * not link. The app only obtains the shared instance (MBodyModule.providesFirebaseRemoteConfig);
 * nothing reads a value from it.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    /**
     * Hands out one lazily made, shared instance and needs no initialized FirebaseApp, unlike
     * Firebase's getInstance, which throws IllegalStateException when the default app is not set
     * up.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }
}
