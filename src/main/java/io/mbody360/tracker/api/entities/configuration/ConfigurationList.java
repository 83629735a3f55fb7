/*
 * Gson-mapped list body; its timestamp is the value ConfigurationListVersion reports for the same
 * list.
 */
package io.mbody360.tracker.api.entities.configuration;

import java.util.List;

/**
 * One configuration list and the version (timestamp) the server gives it.
 */
public class ConfigurationList {
    public Long timestamp;
    public List<ConfigurationListItem> items;
}
