/*
 * Shows a dialog-style activity whose button asks for whichever of four runtime permissions are
 * still missing: camera, storage writing, phone state and audio recording. When the result
 * arrives, a storage grant schedules the DownloadAssets job, and the outcome is sent as a local
 * broadcast named "permissions_granted" or "permissions_denied" before the activity finishes. The
 * activity cannot be dismissed by back press or by touching outside it, so the button is its only
 * way to proceed.
 */
package io.mbody360.tracker.main.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.mbody360.tracker.databinding.ActivityPermissionsEducateDialogBinding;
import io.mbody360.tracker.jobs.DownloadAssets;

import java.util.ArrayList;
import java.util.List;

public class PermissionsEducateDialog extends AppCompatActivity {

  /**
   * Request code that onRequestPermissionsResult checks, so only results for the request made by
   * this activity are handled.
   */
  public static final int PERMISSIONS_REQUEST = 1;
  View button;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityPermissionsEducateDialogBinding binding =
        ActivityPermissionsEducateDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    button = binding.button;
    // The click passes the tapped view to requestPermissions, which hides that view.
    button.setOnClickListener(this::requestPermissions);

    setFinishOnTouchOutside(false);

    // The window attributes are replaced with a wrap-content size, no flags and a translucent
    // pixel format, so the dialog sizes itself to its layout.
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
        0,
        PixelFormat.TRANSLUCENT);

    getWindow().setAttributes(params);
  }

  void requestPermissions(View v) {
    // Hiding the button stops a second tap from sending another request while the system prompt is
    // shown.
    v.setVisibility(View.INVISIBLE);
    List<String> permissions = checkPermissions();
    ActivityCompat.requestPermissions(
        this,
        permissions.toArray(new String[permissions.size()]),
        PERMISSIONS_REQUEST);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == PERMISSIONS_REQUEST) {
      List<String> denied = new ArrayList<>();
      int i = 0;
      // The index i walks grantResults alongside permissions, for example CAMERA granted and
      // WRITE_EXTERNAL_STORAGE denied gives denied = [WRITE_EXTERNAL_STORAGE], schedules no job,
      // and leads to "permissions_denied".
      for (String p : permissions) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          denied.add(p);
        } else if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          DownloadAssets.scheduleJob();
        }
        i++;
      }
      // A single denial is enough to send "permissions_denied", while an empty permissions array
      // leaves denied empty and sends "permissions_granted".
      Intent i2 = denied.size() > 0 ? new Intent("permissions_denied") : new Intent("permissions_granted");
      LocalBroadcastManager.getInstance(this).sendBroadcast(i2);
      finish();
    }
  }

  /**
   * Returns only the permissions that are not yet granted, in the fixed order camera, storage,
   * phone state, audio, so an already granted permission is never requested again.
   */
  private List<String> checkPermissions() {
    List<String> permissions = new ArrayList<>();
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.CAMERA);
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.READ_PHONE_STATE);
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.RECORD_AUDIO);
    }
    return permissions;
  }

  @Override
  public void onBackPressed() {
  }
}
