package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.InputStream;

/**
 * Stand-in for the Android Image Cropper library's (com.theartofdev.edmodo:android-image-cropper)
 * CropImage, served by no registry this build uses, with the members
 * ui/activities/PhotoSelectionActivity calls. Picking an image and the permission checks work as in
 * the library; the crop screen itself is not part of this stand-in, so ActivityBuilder.start()
 * opens nothing. A crop result is an intent whose CROP_IMAGE_EXTRA_RESULT extra holds the Uri of
 * the cropped image (and CROP_IMAGE_EXTRA_ERROR an Exception when it failed).
 */
public final class CropImage {

    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 201;
    public static final int CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE = 2011;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    /**
     * The camera needs an explicit grant when the app declares the CAMERA permission and it is
     * not granted yet.
     */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && hasPermissionInManifest(context, Manifest.permission.CAMERA)
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reading a picked content Uri needs the storage permission when it is not granted and the Uri
     * cannot be opened without it.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !canOpen(context, uri);
    }

    /**
     * Opens a chooser of the apps that can pick an image.
     */
    public static void startPickImageActivity(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // Offers only the apps that answer ACTION_GET_CONTENT, unlike the library, whose chooser
        // can also list camera apps, so a camera shot never comes back from this chooser.
        activity.startActivityForResult(Intent.createChooser(pick, null), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * The Uri of the picked image, or null when the result carries none.
     */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // Takes the Uri from the result's data only, so a result with no data gives null here,
        // while the library treats such a result, or one with the image capture action, as a
        // camera shot and returns its capture file Uri.
        return data == null ? null : data.getData();
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Reads a bare Uri and a Serializable error from two extras, where the library keeps one
        // parcelled ActivityResult under CROP_IMAGE_EXTRA_RESULT.
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR);
        return new ActivityResult(uri, error);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    private static boolean hasPermissionInManifest(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (permission.equals(requested)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Not found means not declared.
        }
        return false;
    }

    private static boolean canOpen(Context context, Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return true;
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The outcome of a crop: the cropped image's Uri, or the error that stopped it.
     */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    /**
     * Collects the options of a crop of one image.
     */
    public static final class ActivityBuilder {

        private final Uri source;
        private int requestedWidth;
        private int requestedHeight;
        private CropImageView.RequestSizeOptions requestSizeOptions;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            // The size and its option are only stored and nothing reads them, while the library
            // hands them to its crop screen to size the result.
            this.requestedWidth = width;
            this.requestedHeight = height;
            this.requestSizeOptions = options;
            return this;
        }

        /**
         * The crop screen is not part of this stand-in, so nothing is started; the caller's
         * onActivityResult receives a crop result only when one is delivered to it.
         */
        public void start(Activity activity) {
        }
    }
}
