/*
 * Gson payload shapes for profile data: a photo reference under the key user_photo_id, and a
 * settings object carrying the unit system, the blood sugar unit and a UTC offset.
 */
package io.mbody360.tracker.api.entities.profile;

import com.google.gson.annotations.SerializedName;

public abstract class ProfileModel {

    public static class Photo {
        @SerializedName("user_photo_id")
        public String photoId;
    }

    public static class Settings {
        @SerializedName("units_system")
        private final String unitSystem;
        @SerializedName("blood_sugar_unitst")
        private final String bloodSugarUnits;
        @SerializedName("utc_offset")
        private final int utcOffset;

        /**
         * The fields are final and there is no other constructor, so every setting must be
         * supplied together here.
         */
        public Settings(String unitSystem, String bloodSugarUnits, int utcOffset) {
            this.unitSystem = unitSystem;
            this.bloodSugarUnits = bloodSugarUnits;
            this.utcOffset = utcOffset;
        }
    }

}
