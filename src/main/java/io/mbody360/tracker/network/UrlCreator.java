/*
 * Turns photo ids into absolute Uris by resolving relative paths against the base URL given at
 * construction. Every public method ends in profileImage or photo and then in resolve. The
 * profile-image folder is read from preferences on each call, so a changed setting applies at
 * once.
 */
package io.mbody360.tracker.network;

import android.net.Uri;
import android.text.TextUtils;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBNoteEntity;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;

import okhttp3.HttpUrl;

/**
 * Builds the URLs of the photos the server keeps, from the photo ids it returned on upload. They
 * are loaded through Picasso, whose client carries the session header. Profile and practitioner
 * photos live under the configuration's "profile_image_path"; note and product photos under
 * "photos/{type}/{photoId}". A missing photo id gives Uri.EMPTY.
 */
public class UrlCreator {

    /**
     * Each constant's path is the folder between "photos/" and the id; for example, MEAL_PHOTO
     * with id 42 resolves to photos/meal_note/42 under the base URL.
     */
    public enum PhotoType {
        MEAL_PHOTO("meal_note"),
        TRACK_DAY_PHOTO("note");

        final String path;

        PhotoType(String path) {
            this.path = path;
        }
    }

    static final String PROFILE_IMAGE_PATH = "profile_image_path";
    static final String DEFAULT_PROFILE_IMAGE_PATH = "photos/profile/";
    static final String PHOTOS_PATH = "photos/";
    static final String PURCHASED_MEDICATION_PATH = "purchased_medication";

    private final String baseUrl;
    private final RxSharedPreferences prefs;

    public UrlCreator(String baseUrl, RxSharedPreferences prefs) {
        this.baseUrl = baseUrl;
        this.prefs = prefs;
    }

    public Uri practitionerPhoto(String photoId) {
        return profileImage(photoId);
    }

    public Uri profilePhoto(String photoId) {
        return profileImage(photoId);
    }

    public Uri getPhotoUriForType(EMBNoteEntity note, PhotoType type) {
        return photo(type.path, note.getPhotoId());
    }

    /**
     * photoType is EMBPurchasedMedication.FRONT or BACK.
     */
    public Uri purchasedProductPhoto(PurchasedMedication medication, String photoType) {
        EMBPurchasedMedication purchased = medication.getPurchasedMedication();
        if (purchased == null) {
            return Uri.EMPTY;
        }
        // Any photoType other than FRONT, including null, selects the back photo id.
        String photoId = EMBPurchasedMedication.FRONT.equals(photoType) ? purchased.frontPhotoId : purchased.backPhotoId;
        return photo(PURCHASED_MEDICATION_PATH, photoId);
    }

    private Uri profileImage(String photoId) {
        if (TextUtils.isEmpty(photoId)) {
            return Uri.EMPTY;
        }
        // The stored value wins over DEFAULT_PROFILE_IMAGE_PATH, but a stored empty string is
        // returned as it is, which is why the next check exists.
        String path = prefs.getString(PROFILE_IMAGE_PATH, DEFAULT_PROFILE_IMAGE_PATH).get();
        if (TextUtils.isEmpty(path)) {
            path = DEFAULT_PROFILE_IMAGE_PATH;
        }
        // Without the slash the id would join straight onto the folder name: "photos/profile" with
        // id 7 would give photos/profile7.
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        return resolve(path + photoId);
    }

    private Uri photo(String type, String photoId) {
        if (TextUtils.isEmpty(photoId)) {
            return Uri.EMPTY;
        }
        return resolve(PHOTOS_PATH + type + "/" + photoId);
    }

    private Uri resolve(String path) {
        // HttpUrl.get throws IllegalArgumentException on a base that is not a valid http or https
        // URL, so a bad base fails at the first photo. A path starting with "/" resolves from the
        // host root and drops the base's own path. A null result becomes Uri.EMPTY.
        HttpUrl url = HttpUrl.get(baseUrl).resolve(path);
        return url != null ? Uri.parse(url.toString()) : Uri.EMPTY;
    }
}
