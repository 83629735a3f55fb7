/*
 * Implementers return all of their icon names as one String array.
 */
package io.mbody360.tracker.model;

/**
 * A stored entity whose icons are downloadable assets, named by getIcons.
 */
public interface DownloadableIconAssetEntity {
    String[] getIcons();
}
