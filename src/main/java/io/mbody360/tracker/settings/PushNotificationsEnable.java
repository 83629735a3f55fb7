package io.mbody360.tracker.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The preference telling whether the user turned push notifications on.
 */
@Qualifier
@Documented
@Retention(RUNTIME)
public @interface PushNotificationsEnable {
}
