package io.mbody360.tracker.developer_settings;

/**
 * The settings a developer build can change at run time. This build offers none, so the model
 * holds no state.
 */
public class DeveloperSettingsModel {
}
