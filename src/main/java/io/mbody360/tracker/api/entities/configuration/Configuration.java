/*
 * Gson fills the private fields by reflection straight from the JSON keys named in
 * @SerializedName, with no setters, and the read-only accessors expose them.
 * configurationListVersion() gives the per-list timestamps that decide which configuration lists
 * are fetched again.
 */
package io.mbody360.tracker.api.entities.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The app configuration the server publishes: the lowest app API version it still serves, the
 * legal and resource URLs, and the versions of the configuration lists.
 */
public class Configuration {
    /**
     * A primitive float, so a missing key reads as 0 rather than null.
     */
    @SerializedName("min_api_version")
    private float minApiVersion;
    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;
    @SerializedName("resources_base_url")
    private String resourcesBaseUrl;
    @SerializedName("profile_image_path")
    private String profileImagePath;
    @SerializedName("tos_url")
    private String tosUrl;
    @SerializedName("configuration_list_version")
    private ConfigurationListVersion configurationListVersion;

    public float minApiVersion() {
        return minApiVersion;
    }

    public String privacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String resourcesBaseUrl() {
        return resourcesBaseUrl;
    }

    public String profileImagePath() {
        return profileImagePath;
    }

    public String tosUrl() {
        return tosUrl;
    }

    public ConfigurationListVersion configurationListVersion() {
        return configurationListVersion;
    }
}
