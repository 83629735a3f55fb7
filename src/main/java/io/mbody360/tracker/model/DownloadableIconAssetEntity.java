package io.mbody360.tracker.model;

/**
 * A configuration entity whose icons are image assets downloaded from the server.
 */
public interface DownloadableIconAssetEntity {

    /**
     * The names of the icon assets this entity shows.
     */
    String[] getIcons();
}
