/*
 * RequestSizeOptions has only RESIZE_INSIDE here, unlike the library's enum, which also has NONE,
 * SAMPLING, RESIZE_FIT and RESIZE_EXACT.
 */
package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the Android Image Cropper library's (com.theartofdev.edmodo:android-image-cropper)
 * CropImageView, served by no registry this build uses. The app only names its
 * RequestSizeOptions when it asks for the size of a cropped photo.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * How the cropped image is sized to the requested width and height.
     */
    public enum RequestSizeOptions {
        /**
         * Scale down to fit inside the requested size, keeping the aspect ratio.
         */
        RESIZE_INSIDE
    }
}
