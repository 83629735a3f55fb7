package io.mbody360.tracker.developer_settings;

import dagger.Subcomponent;

/**
 * Subcomponent of the developer settings screen; this build has no such screen, so it injects
 * nothing.
 */
@Subcomponent
public interface DeveloperSettingsComponent {
}
