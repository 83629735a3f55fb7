/*
 * Request body naming the icons to fetch; the list reference is kept as given, not copied.
 */
package io.mbody360.tracker.api.entities.assets;

import java.util.List;

/**
 * Asks the server for the named icon files; it answers with one zip holding them.
 */
public class AssetsRequest {
    public final List<String> icons;

    public AssetsRequest(List<String> icons) {
        this.icons = icons;
    }
}
