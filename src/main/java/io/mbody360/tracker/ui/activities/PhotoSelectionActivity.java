package io.mbody360.tracker.ui.activities;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.mbody360.tracker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for screens that let the user pick or shoot a photo, crop it to at most 1024 by 1024, and
 * receive the result through the two abstract callbacks.
 */
public abstract class PhotoSelectionActivity extends BaseActivity {

  private static final int IMAGE_MAX_DIMENSION = 1024;
  private static final String TEMP_FILE_NAME = "pickImageResult.jpeg";

  private Uri cropImageUri;

  protected void startPhotoSelection() {
    // Camera permission is asked for only when the crop library says the camera needs it
    // explicitly; otherwise the chooser opens at once.
    if (CropImage.isExplicitCameraPermissionRequired(this)) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
            CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
      } else {
        startChooseImage();
      }
    } else {
      startChooseImage();
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // A picked image may need storage permission before it can be read; in that case cropping
    // waits for onRequestPermissionsResult.
    if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
      Uri imageUri = CropImage.getPickImageResultUri(this, data);

      // Check whether reading the picked image needs the storage permission first
      boolean requirePermissions = false;
      if (CropImage
          .isReadExternalStoragePermissionsRequired(this, imageUri)) {
        requirePermissions = true;

        // request permissions and handle the result in onRequestPermissionsResult()
        if (ActivityCompat
            .shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          permissionsDenied(findViewById(android.R.id.content));
        } else {
          // Kept so the crop can start after the permission grant; the permission callback refuses
          // to crop while this is null.
          cropImageUri = imageUri;
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
              CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
        }
      }

      if (!requirePermissions) {
        startCropImageActivity(imageUri);
      }
    }

    // A failed crop with any other result code, such as a cancel, is ignored without calling
    // onPhotoError.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      CropImage.ActivityResult result = CropImage.getActivityResult(data);
      if (resultCode == RESULT_OK) {
        Uri resultUri = result.getUri();
        onPhotoSelected(resultUri);
      } else {
        if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
          Exception error = result.getError();
          onPhotoError(error.getLocalizedMessage());
        }
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
      // An empty grantResults array counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startChooseImage();
      } else {
        permissionsDenied(findViewById(android.R.id.content));
      }
    }
    if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
      if (cropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startCropImageActivity(cropImageUri);
      } else {
        permissionsDenied(findViewById(android.R.id.content));
      }
    }
  }

  private void startChooseImage() {
    // From Android R on, the chooser is built here instead of by the library helper.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Intent getContentIntent = createImageChooserIntent();
      startActivityForResult(getContentIntent, CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
    } else {
      CropImage.startPickImageActivity(this);
    }
  }

  /**
   * Create a chooser intent to select the source to get image from.<br/> The source can be camera's
   * (ACTION_IMAGE_CAPTURE) or gallery's (ACTION_GET_CONTENT, ACTION_PICK).<br/> All possible sources
   * are added to the intent chooser.
   *
   * @return Intent for chooser
   */
  private Intent createImageChooserIntent() {
    List<Intent> allIntents = new ArrayList<>();
    PackageManager packageManager = getPackageManager();

    // collect all camera intents if Camera permission is available
    if (!CropImage.isExplicitCameraPermissionRequired(this)) {
      allIntents.addAll(getCameraIntents(packageManager));
    }
    allIntents.addAll(getGalleryIntents());

    // the last intent in the list becomes the main one
    Intent mainIntent;
    if (allIntents.isEmpty()) {
      mainIntent = new Intent();
    } else {
      // The last intent, a gallery pick while gallery intents are added, becomes the chooser's
      // primary target; the rest go in EXTRA_INITIAL_INTENTS so each source appears once.
      mainIntent = allIntents.get(allIntents.size() - 1);
      allIntents.remove(allIntents.size() - 1);
    }

    // Create a chooser from the main  intent
    Intent chooserIntent = Intent.createChooser(mainIntent, getString(R.string.pick_image));

    // Add all other intents
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

    return chooserIntent;
  }

  /**
   * Get all the camera intents for capturing image using device camera apps.
   */
  public List<Intent> getCameraIntents(PackageManager packageManager) {

    List<Intent> allIntents = new ArrayList<>();

    // Determine Uri of camera image   to save.
    Uri outputFileUri = FileProvider.getUriForFile(PhotoSelectionActivity.this,
        "io.example.tracker.provider",
        new File(getExternalCacheDir().getPath(), TEMP_FILE_NAME));

    // collect all camera intents
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // One intent per installed camera app, each pinned to its component so the chooser lists them
    // separately.
    List<ResolveInfo> listCam = packageManager.queryIntentActivities(intent, 0);
    for (ResolveInfo res : listCam) {
      Intent intentCamera = new Intent(intent);
      intentCamera.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
      intentCamera.setPackage(res.activityInfo.packageName);
      if (outputFileUri != null) {
        // Photos are written to the fixed cache file, so a new capture overwrites the previous
        // one.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
      }
      // Lets the camera app access the FileProvider uri given as EXTRA_OUTPUT.
      intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      allIntents.add(intentCamera);
    }

    return allIntents;
  }

  /**
   * Get all the gallery intents for getting image from one of the apps of the device that handle
   * images.
   */
  public List<Intent> getGalleryIntents() {
    List<Intent> intents = new ArrayList<>();
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    Intent intent2 = new Intent(Intent.ACTION_PICK);
    intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

    intents.add(intent);
    intents.add(intent2);

    return intents;
  }

  /**
   * Start an activity to get the cropped image where the user can crop the selected image.
   */
  private void startCropImageActivity(Uri imageUri) {
    // RESIZE_INSIDE scales the result to fit within 1024 by 1024 while keeping its aspect ratio,
    // so a 4000 by 3000 image becomes about 1024 by 768.
    CropImage.activity(imageUri)
            .setRequestedSize(IMAGE_MAX_DIMENSION, IMAGE_MAX_DIMENSION, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
            .start(this);
  }

  protected abstract void onPhotoSelected(Uri resultUri);

  protected abstract void onPhotoError(String localizedMessage);
}
