/*
 * Base for synced note rows with an optional photo; getUri prefers the server photo, then a local
 * one, and otherwise returns Uri.EMPTY.
 */
package io.mbody360.tracker.db.model

import android.net.Uri
import androidx.room.Ignore
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.network.UrlCreator

abstract class EMBNoteEntity : EMBSyncableEntry() {
  var dayNumber: Int? = null
  @JvmField var note: String? = null
  var photoId: String? = null
  var localPhotoName: String? = null
  @Ignore var track: EMBTrack? = null
  @Ignore var client: EMBClient? = null

  /**
   * Fills the track and client fields, which are not stored and stay null until this runs.
   */
  fun init(db: MBodyDatabase) {
    client = client(db)
    track = track(db).track
  }

  fun isNoteAllowed() = note.isNullOrBlank()

  fun hasSyncedPhoto(): Boolean {
    return photoId.isNullOrEmpty().not()
  }

  fun hasLocalPhoto(): Boolean {
    // Counts only when no photoId is set, so a synced photo wins over the local name.
    return photoId.isNullOrBlank() && localPhotoName.isNullOrBlank().not()
  }

  fun getUri(urlCreator: UrlCreator): Uri {
    return when {
      hasSyncedPhoto() -> urlCreator.getPhotoUriForType(this, UrlCreator.PhotoType.TRACK_DAY_PHOTO)
      hasLocalPhoto() -> Uri.parse(localPhotoName)
      else -> Uri.EMPTY
    }
  }

  abstract fun isPhotoAllowed(): Boolean
}
