/*
 * Groups the Gson shapes for sign-in, password handling, push registration and the account summary
 * inside one class that cannot be instantiated. Request classes take their values through a
 * constructor into final fields, which Gson writes under their names or annotated keys. Response
 * classes expose mutable fields that Gson fills from JSON. A SummaryResponse nests one Profile and
 * a list of Client objects. Each Client in turn carries its Practitioner, PractitionerOwner, Track
 * list and ClientDocument list, and each Practitioner holds its Phone entries.
 */
package io.mbody360.tracker.api.entities.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LoginModel {

    public static class LoginResponse {
        /**
         * The annotation still applies to authToken despite the blank line after it, so the token
         * is read from auth_token.
         */
        @SerializedName(JSON_PROPERTY_AUTH_TOKEN)

        public String authToken;
        /**
         * Kept as a String, not a boolean, so callers compare text. The key is
         * force_password_change, whose word order differs from the field name.
         */
        @SerializedName(JSON_PROPERTY_FORCE_CHANGE_PASSWORD)
        public String forceChangePassword;

        public static final String JSON_PROPERTY_AUTH_TOKEN = "auth_token";
        public static final String JSON_PROPERTY_FORCE_CHANGE_PASSWORD = "force_password_change";
    }

    public static class LoginRequest {
        /**
         * Without annotations these fields are written under the keys email and password.
         */
        public final String email;
        public final String password;

        public LoginRequest(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static class ForgotRequest {
        public final String email;

        public ForgotRequest(String email) {
            this.email = email;
        }
    }

    public static class ResetPassRequest {
        /**
         * ResetPassRequest, UpdatePassRequest and NewPassRequest all send the new password under
         * the same key, new_password.
         */
        @SerializedName("reset_code")
        public final String resetCode;
        @SerializedName("new_password")
        public final String newPassword;

        public ResetPassRequest(String resetCode, String newPassword) {
            this.resetCode = resetCode;
            this.newPassword = newPassword;
        }
    }

    public static class UpdatePassRequest {
        @SerializedName("current_password")
        public final String currentPassword;
        @SerializedName("new_password")
        public final String newPassword;

        public UpdatePassRequest(String currentPassword, String newPassword) {
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
        }
    }

    public static class NewPassRequest {
        @SerializedName("new_password")
        public final String newPassword;

        public NewPassRequest(String newPassword) {
            this.newPassword = newPassword;
        }
    }

    public static class PushNotification {
        @SerializedName("device_token")
        public String deviceToken;
        @SerializedName("system_type")
        public String systemType;

        /**
         * systemType is fixed to ANDROID by this constructor, so only deviceToken varies between
         * instances.
         */
        public PushNotification(String deviceToken) {
            this.deviceToken = deviceToken;
            this.systemType = "ANDROID";
        }
    }

    /**
     * Root of the summary payload. A missing profile or clients key leaves that field null.
     */
    public static class SummaryResponse {
        public Profile profile;
        public List<Client> clients;
    }

    public static class Profile {
        @SerializedName("blood_sugar_units")
        public String bloodSugarUnits;
        @SerializedName("units_system")
        public String unitSystem;
        @SerializedName("photo_id")
        public String photoId;
    }

    public static class Client {
        public String id;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        public Practitioner practitioner;
        @SerializedName("practitioner_owner")
        public PractitionerOwner practitionerOwner;
        public List<Track> tracks;
        @SerializedName("practice_group_name")
        public String practiceGroupName;
        @SerializedName("practice_name")
        public String practiceName;
        /**
         * Primitive booleans: a missing key leaves false. The explicit false on
         * guardrailValuesEnabled matches that default. The initializer runs because Client has an
         * implicit no-arg constructor that Gson can call.
         */
        @SerializedName("first_login")
        public boolean firstLogin;
        @SerializedName("guardrail_values_enabled")
        public boolean guardrailValuesEnabled = false;
        @SerializedName("documents")
        public List<ClientDocument> documents;
    }

    public static class ClientDocument {
        public String id;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("date_created")
        public String dateCreated;
        @SerializedName("last_updated")
        public String lastUpdated;
    }

    public static class Practitioner {
        public String id;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        public String email;
        public List<Phone> phones;
        @SerializedName("contaxt_text")
        public String contaxtText;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("enable_text_messaging")
        public boolean enableTextMessaging;
        @SerializedName("photo_id")
        public String photoId;
    }

    public static class PractitionerOwner {
        public String id;
        public String name;
        @SerializedName("photo_id")
        public String photoId;
    }

    public static class Phone {
        public String type;
        public String number;
    }

    /**
     * start_date and end_date stay raw strings; no date parsing happens in this class.
     */
    public static class Track {
        public String id;
        @SerializedName("plan_name")
        public String planName;
        @SerializedName("start_date")
        public String startDate;
        @SerializedName("end_date")
        public String endDate;
        public boolean active;
        @SerializedName("belongs_to_group")
        public boolean belongsToGroup;
    }

    /**
     * Holds a password and a user_id returned together, kept apart from the login request and
     * response above.
     */
    public static class KandyCredentialsResponse {
        public String password;
        @SerializedName("user_id")
        public String userId;
    }

    /**
     * The private constructor means only the nested classes are ever instantiated.
     */
    private LoginModel() {
    }
}
