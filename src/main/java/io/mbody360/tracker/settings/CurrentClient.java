package io.mbody360.tracker.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The preference holding the server id of the client currently selected.
 */
@Qualifier
@Documented
@Retention(RUNTIME)
public @interface CurrentClient {
}
