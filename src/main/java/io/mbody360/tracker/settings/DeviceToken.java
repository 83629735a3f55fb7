package io.mbody360.tracker.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The preference holding the device's push messaging token.
 */
@Qualifier
@Documented
@Retention(RUNTIME)
public @interface DeviceToken {
}
