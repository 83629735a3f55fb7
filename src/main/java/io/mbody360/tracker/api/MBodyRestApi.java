/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, where each method returns
 * an RxJava Observable of the decoded response. Path templates are built from the string constants
 * at the top, so that every @Path name matches a {placeholder} in its URL. Many of the per-day
 * tracking calls share CLIENT_TRACK_DAY_URL and come in pairs that POST to the same path, one with
 * an update body and one with a new-entry body. The interface holds no state of its own: callers
 * pass in the client, track, plan, day, note and entry identifiers for each call. Uploads use
 * multipart bodies, and a few calls return Void or a raw ResponseBody.
 */
package io.mbody360.tracker.api;

import io.mbody360.tracker.api.entities.assets.AssetsRequest;
import io.mbody360.tracker.api.entities.chat.ChatMessageModel;
import io.mbody360.tracker.api.entities.chat.ChatMessageRequest;
import io.mbody360.tracker.api.entities.configuration.Configuration;
import io.mbody360.tracker.api.entities.configuration.ConfigurationLists;
import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.api.entities.profile.ProfileModel;
import io.mbody360.tracker.api.entities.track.TrackRequest;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Silences the two PMD rules that count public members and methods, since every endpoint here is
 * its own abstract method. It only affects static analysis, not how Retrofit builds the calls.
 */
@SuppressWarnings(
        {
                "PMD.ExcessivePublicCount",
                "PMD.TooManyMethods"
        }
)
public interface MBodyRestApi {
    // These are the names of the path placeholders. Each @Path below names one of them, and
    // Retrofit binds it to the matching {name} in the URL template. Interface fields are
    // implicitly public static final, so these stay compile-time constants that annotation values
    // may use.
    String CLIENT_ID = "clientId";
    String TRACK_ID = "trackId";
    String PLAN_ID = "planId";
    String DAY_NUMBER = "dayNumber";
    String NOTE_ID = "noteId";
    String ENTRY_ID = "entryId";
    String PHOTO_TYPE = "photoType";
    String MEDICATION_ID = "medicationId";

    // String concatenation of constants is still a constant expression, which Java requires inside
    // annotations. Traced through, CLIENT_TRACK_DAY_URL becomes
    // "client/{clientId}/track/{trackId}/day/{dayNumber}" and CLIENT_PLAN becomes
    // "client/{clientId}/plan/{planId}". Being relative, these paths resolve against the base URL
    // of the Retrofit instance.
    String CLIENT_URL = "client/{" + CLIENT_ID + "}";
    String CLIENT_TRACK_URL = CLIENT_URL + "/track/{" + TRACK_ID + "}";
    String CLIENT_TRACK_DAY_URL = CLIENT_TRACK_URL + "/day/{" + DAY_NUMBER + "}";
    // Extends the day template to
    // "client/{clientId}/track/{trackId}/day/{dayNumber}/note/{noteId}". A method using it must
    // bind all four names, or Retrofit rejects that method.
    String CLIENT_TRACK_DAY_NOTE = CLIENT_TRACK_DAY_URL + "/note/{" + NOTE_ID + "}";
    String CLIENT_PLAN = CLIENT_URL + "/plan/{" + PLAN_ID + "}";

    // The request object is serialized by whatever converter the Retrofit instance is built with.
    // The rx.Observable return type needs an RxJava call adapter on that instance, and the request
    // is sent only when the Observable is subscribed.
    @POST("user/auth/login")
    Observable<LoginModel.LoginResponse> login(@Body LoginModel.LoginRequest body);

    // Retrofit's built-in Void handling discards the response body. Subscribers therefore learn of
    // success only through completion, and of failure only through onError.
    @POST("user/auth/password/forgot")
    Observable<Void> forgotPassword(@Body LoginModel.ForgotRequest body);

    @POST("user/auth/password/reset")
    Observable<Void> resetPassword(@Body LoginModel.ResetPassRequest body);

    // This template spells out "{clientId}" literally instead of using CLIENT_URL. That text must
    // equal CLIENT_ID's value, or Retrofit fails when parsing the method because the @Path has no
    // matching placeholder; the literal track templates that follow share this dependency.
    @GET("client/{clientId}")
    Observable<LoginModel.Client> clientInfo(@Path(CLIENT_ID) String clientId);

    // Example: clientId "c1" and trackId "t9" produce GET client/c1/track/t9/plan. Path values are
    // URL-encoded by default, and a null value makes Retrofit throw IllegalArgumentException
    // before any request goes out.
    @GET("client/{clientId}/track/{trackId}/plan")
    Observable<PlanModel.PlanResponse> plan(@Path(CLIENT_ID) String clientId, @Path(TRACK_ID) String trackId);

    @POST("client/{clientId}/track/{trackId}/reschedule")
    Observable<Void> reschedulePlan(@Path(CLIENT_ID) String clientId, @Path(TRACK_ID) String trackId,
                                    @Body PlanModel.ReSchedule data);

    // Uses the same track path as plan() with a /timestamp suffix, and returns a
    // PlanTimestampResponse rather than the plan itself.
    @GET("client/{clientId}/track/{trackId}/plan/timestamp")
    Observable<PlanModel.PlanTimestampResponse> planTimestamp(@Path(CLIENT_ID) String clientId,
                                                              @Path(TRACK_ID) String trackId);

    @GET("client/{clientId}/track/{trackId}/days")
    Observable<PlanModel.TrackDayResponse> days(@Path(CLIENT_ID) String clientId, @Path(TRACK_ID) String trackId);

    @GET("client/{clientId}/track/{trackId}/goals")
    Observable<PlanModel.TrackGoalsResponse> goals(@Path(CLIENT_ID) String clientId, @Path(TRACK_ID) String trackId);

    // Update and create for goals share one URL and one HTTP method, and Java tells them apart
    // only by the body's type. The server sees just the serialized body, so choosing UpdateRequest
    // or NewRequest decides what is sent. Goals hang off the track and have no day segment.
    @POST("client/{clientId}/track/{trackId}/goals")
    Observable<TrackRequest.UpdateResponse> updateGoalEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Body TrackRequest.UpdateRequest body);

    @POST("client/{clientId}/track/{trackId}/goals")
    Observable<TrackRequest.UpdateResponse> createGoalEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Body TrackRequest.NewRequest body);

    //region Weight.

    @POST(CLIENT_TRACK_DAY_URL + "/body")
    Observable<TrackRequest.UpdateResponse> updateBodyEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Path(DAY_NUMBER) Integer date,
                                                            @Body TrackRequest.UpdateRequest body);

    // The Integer named date fills the {dayNumber} placeholder. For example, "c1", "t9" and 3 give
    // POST client/c1/track/t9/day/3/body. Because the parameter is boxed, Java accepts null, but
    // Retrofit refuses a null path value.
    @POST(CLIENT_TRACK_DAY_URL + "/body")
    Observable<TrackRequest.UpdateResponse> createBodyEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Path(DAY_NUMBER) Integer date,
                                                            @Body TrackRequest.NewRequest body);

    //endregion

    //region Symptoms.

    @POST(CLIENT_TRACK_DAY_URL + "/condition")
    Observable<TrackRequest.UpdateResponse> updateConditionEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.UpdateRequest body);

    // Follows the same pattern as the body pair: one URL ending in /condition, shared by the
    // generic update and new request types.
    @POST(CLIENT_TRACK_DAY_URL + "/condition")
    Observable<TrackRequest.UpdateResponse> createConditionEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.NewRequest body);

    //endregion

    //region Mood.

    @POST(CLIENT_TRACK_DAY_URL + "/meditation")
    Observable<TrackRequest.UpdateResponse> updateMeditationEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.UpdateMeditationRequest body);

    // The region is headed Mood, but these calls go to the /meditation segment. They carry
    // dedicated meditation request types instead of the generic UpdateRequest and NewRequest.
    @POST(CLIENT_TRACK_DAY_URL + "/meditation")
    Observable<TrackRequest.UpdateResponse> createMeditationEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.NewMeditationRequest body);

    // Retrofit sends the camel-case segment "intermittentFasting" verbatim, so it must match the
    // server's path exactly, letter case included.
    @POST(CLIENT_TRACK_DAY_URL + "/intermittentFasting")
    Observable<TrackRequest.UpdateResponse> updateIntermittentFastingEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.UpdateIntermittentFastingRequest body);

    @POST(CLIENT_TRACK_DAY_URL + "/intermittentFasting")
    Observable<TrackRequest.UpdateResponse> createIntermittentFastingEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.NewIntermittentFastingRequest body);

    //endregion

    //region Nutrition.

    @POST(CLIENT_TRACK_DAY_URL + "/nutrition")
    Observable<TrackRequest.UpdateResponse> updateNutritionEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.UpdateNutritionRequest body);
    // The create half of the nutrition pair posts a NewNutritionRequest to the same /nutrition URL
    // that its update partner uses.
    @POST(CLIENT_TRACK_DAY_URL + "/nutrition")
    Observable<TrackRequest.UpdateResponse> createNutritionEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.NewNutritionRequest body);

    // Planned meals use their own request types under the /plannedMeal segment, apart from the
    // free-form nutrition entries.
    @POST(CLIENT_TRACK_DAY_URL + "/plannedMeal")
    Observable<TrackRequest.UpdateResponse> updatePlannedMealEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.UpdatePlannedMealRequest body);

    @POST(CLIENT_TRACK_DAY_URL + "/plannedMeal")
    Observable<TrackRequest.UpdateResponse> createPlannedMealEntry(@Path(CLIENT_ID) String clientId,
                                                                 @Path(TRACK_ID) String trackId,
                                                                 @Path(DAY_NUMBER) Integer date,
                                                                 @Body TrackRequest.NewPlannedMealRequest body);

    // Meal notes are written here. Their photos go through uploadMealNoteEntryPhoto, which
    // addresses an existing note by its id as an extra path segment.
    @POST(CLIENT_TRACK_DAY_URL + "/mealNote")
    Observable<TrackRequest.UpdateResponse> updateMealNoteEntry(@Path(CLIENT_ID) String clientId,
                                                                   @Path(TRACK_ID) String trackId,
                                                                   @Path(DAY_NUMBER) Integer date,
                                                                   @Body TrackRequest.UpdateMealNoteRequest body);

    @POST(CLIENT_TRACK_DAY_URL + "/mealNote")
    Observable<TrackRequest.UpdateResponse> createMealNoteEntry(@Path(CLIENT_ID) String clientId,
                                                                   @Path(TRACK_ID) String trackId,
                                                                   @Path(DAY_NUMBER) Integer date,
                                                                   @Body TrackRequest.NewMealNoteRequest body);

    //endregion

    //region Supplements.

    @POST(CLIENT_TRACK_DAY_URL + "/supplement")
    Observable<TrackRequest.UpdateResponse> updateSupplementEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.UpdateSupplementDayRequest body);

    // Supplements use day-level request classes, UpdateSupplementDayRequest and
    // NewSupplementDayRequest, posted to the /supplement segment.
    @POST(CLIENT_TRACK_DAY_URL + "/supplement")
    Observable<TrackRequest.UpdateResponse> createSupplementEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.NewSupplementDayRequest body);

    //endregion

    //region BloodSugar.

    @POST(CLIENT_TRACK_DAY_URL + "/bloodGlucose")
    Observable<TrackRequest.UpdateResponse> updateBloodSugarEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date, @Body TrackRequest.UpdateBloodSugarRequest body);

    // The method and region say blood sugar, while the path segment is /bloodGlucose; only the
    // path reaches the server. The new... prefix plays the role the create... prefix has
    // elsewhere.
    @POST(CLIENT_TRACK_DAY_URL + "/bloodGlucose")
    Observable<TrackRequest.UpdateResponse> newBloodSugarEntry(@Path(CLIENT_ID) String clientId,
                                                               @Path(TRACK_ID) String trackId,
                                                               @Path(DAY_NUMBER) Integer date, @Body TrackRequest.NewBloodSugarRequest body);

    //endregion

    //region BloodPressure.

    @POST(CLIENT_TRACK_DAY_URL + "/bloodPressure")
    Observable<TrackRequest.UpdateResponse> updateBloodPressureEntry(@Path(CLIENT_ID) String clientId,
                                                                     @Path(TRACK_ID) String trackId,
                                                                     @Path(DAY_NUMBER) Integer date,
                                                                     @Body TrackRequest.UpdateBloodPressureRequest body);

    // Like newBloodSugarEntry, this is the new-entry half of a pair that shares one URL with its
    // update method.
    @POST(CLIENT_TRACK_DAY_URL + "/bloodPressure")
    Observable<TrackRequest.UpdateResponse> newBloodPressureEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.NewBloodPressureRequest body);

    //endregion

    //region Temperature.

    @POST(CLIENT_TRACK_DAY_URL + "/temperature")
    Observable<TrackRequest.UpdateResponse> updateTemperatureEntry(@Path(CLIENT_ID) String clientId,
                                                                   @Path(TRACK_ID) String trackId,
                                                                   @Path(DAY_NUMBER) Integer date,
                                                                   @Body TrackRequest.UpdateTemperatureRequest body);

    // The new-entry half of the temperature pair posts a NewTemperatureRequest to the same
    // /temperature URL as the update call.
    @POST(CLIENT_TRACK_DAY_URL + "/temperature")
    Observable<TrackRequest.UpdateResponse> newTemperatureEntry(@Path(CLIENT_ID) String clientId,
                                                                @Path(TRACK_ID) String trackId,
                                                                @Path(DAY_NUMBER) Integer date,
                                                                @Body TrackRequest.NewTemperatureRequest body);

    //endregion

    //region Sleep.

    @POST(CLIENT_TRACK_DAY_URL + "/sleep")
    Observable<TrackRequest.UpdateResponse> updateSleepEntry(@Path(CLIENT_ID) String clientId,
                                                             @Path(TRACK_ID) String trackId,
                                                             @Path(DAY_NUMBER) Integer date,
                                                             @Body TrackRequest.UpdateSleepRequest body);

    // Sleep entries use dedicated sleep request types on the /sleep segment.
    @POST(CLIENT_TRACK_DAY_URL + "/sleep")
    Observable<TrackRequest.UpdateResponse> createSleepEntry(@Path(CLIENT_ID) String clientId,
                                                             @Path(TRACK_ID) String trackId,
                                                             @Path(DAY_NUMBER) Integer date,
                                                             @Body TrackRequest.NewSleepRequest body);

    //endregion

    //region Exercise.

    @POST(CLIENT_TRACK_DAY_URL + "/exercise")
    Observable<TrackRequest.UpdateResponse> updateExerciseEntry(@Path(CLIENT_ID) String clientId,
                                                                @Path(TRACK_ID) String trackId,
                                                                @Path(DAY_NUMBER) Integer date,
                                                                @Body TrackRequest.UpdateRequest body);

    // Exercise reuses the generic UpdateRequest and NewRequest, as goals, body and condition do.
    // The same body classes therefore serve several entry kinds, told apart only by the URL.
    @POST(CLIENT_TRACK_DAY_URL + "/exercise")
    Observable<TrackRequest.UpdateResponse> createExerciseEntry(@Path(CLIENT_ID) String clientId,
                                                                @Path(TRACK_ID) String trackId,
                                                                @Path(DAY_NUMBER) Integer date,
                                                                @Body TrackRequest.NewRequest body);

    //endregion

    //region Medication.

    @POST(CLIENT_TRACK_DAY_URL + "/medication")
    Observable<TrackRequest.UpdateResponse> createMedicationEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Body TrackRequest.MedicationRequest body);

    // Deletion here is a POST with no body to a /delete sub-path, not an HTTP DELETE. Example:
    // entryId "e5" on day 3 gives POST client/c1/track/t9/day/3/medication/e5/delete.
    @POST(CLIENT_TRACK_DAY_URL + "/medication/{" + ENTRY_ID + "}/delete")
    Observable<TrackRequest.UpdateResponse> deleteMedicationEntry(@Path(CLIENT_ID) String clientId,
                                                                  @Path(TRACK_ID) String trackId,
                                                                  @Path(DAY_NUMBER) Integer date,
                                                                  @Path(ENTRY_ID) String entryId);

    //endregion

    @GET("client/{" + CLIENT_ID + "}/messages")
    Observable<ChatMessageModel.ChatMessageResponse> chatMessages(@Path(CLIENT_ID) String clientId,
                                                                  @Query("newer_than") Long newerThan);

    // Posts to the same messages path that chatMessages reads with GET; only the HTTP method
    // separates reading from saving.
    @POST("client/{" + CLIENT_ID + "}/messages")
    Observable<ChatMessageRequest.SaveMessageResponse> saveChatMessage(
            @Path(CLIENT_ID) String clientId,
            @Body ChatMessageRequest.SaveMessageRequest request);

    // Sends a multipart request whose single part is the MultipartBody.Part passed in. Such a part
    // carries its own form name and content type, which is why @Part has no name here; the caller
    // builds the part, for instance with MultipartBody.Part.createFormData.
    @Multipart
    @POST("client/{" + CLIENT_ID + "}/messages/media_items/image")
    Observable<ChatMessageRequest.SaveMediaResponse> saveChatImage(
            @Path(CLIENT_ID) String clientId,
            @Part MultipartBody.Part image);

    //region Notes.

    @POST(CLIENT_TRACK_DAY_URL + "/note")
    Observable<TrackRequest.UpdateResponse> updateNoteEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Path(DAY_NUMBER) Integer date,
                                                            @Body TrackRequest.UpdateNoteRequest body);

    // Notes use the plain day template. The single-note photo and delete calls further down spell
    // out the longer note path literally.
    @POST(CLIENT_TRACK_DAY_URL + "/note")
    Observable<TrackRequest.UpdateResponse> createNoteEntry(@Path(CLIENT_ID) String clientId,
                                                            @Path(TRACK_ID) String trackId,
                                                            @Path(DAY_NUMBER) Integer date,
                                                            @Body TrackRequest.NewNoteRequest body);

    //endregion

    //region Eliminations.

    @POST(CLIENT_TRACK_DAY_URL + "/elimination")
    Observable<TrackRequest.UpdateResponse> updateEliminationEntry(@Path(CLIENT_ID) String clientId,
                                                                   @Path(TRACK_ID) String trackId,
                                                                   @Path(DAY_NUMBER) Integer date,
                                                                   @Body TrackRequest.UpdateEliminationRequest body);

    // The new-entry half of the elimination pair posts a NewEliminationRequest to the same
    // /elimination URL.
    @POST(CLIENT_TRACK_DAY_URL + "/elimination")
    Observable<TrackRequest.UpdateResponse> createEliminationEntry(@Path(CLIENT_ID) String clientId,
                                                                   @Path(TRACK_ID) String trackId,
                                                                   @Path(DAY_NUMBER) Integer date,
                                                                   @Body TrackRequest.NewEliminationRequest body);

    //endregion

    @Multipart
    @POST("client/{" + CLIENT_ID + "}/profile/photo")
    Observable<ProfileModel.Photo> updateAvatar(@Path(CLIENT_ID) String userId,
                                                @Part MultipartBody.Part photo);

    // The parameter is called userId but binds to {clientId}. The @Path name, not the Java
    // parameter name, decides which placeholder a value fills.
    @POST("client/{" + CLIENT_ID + "}/profile")
    Observable<Void> updateProfile(@Path(CLIENT_ID) String userId,
                                   @Body ProfileModel.Settings data);

    // Registers push-notification data under the client path and discards the response body.
    @POST("client/{" + CLIENT_ID + "}/pushNotifications")
    Observable<Void> registerForPushNotifications(@Path(CLIENT_ID) String userId,
                                                  @Body LoginModel.PushNotification data);

    // The types filter goes into the query string as a single value. Retrofit URL-encodes it, and
    // leaves the parameter out entirely when the argument is null.
    @GET("configuration/lists")
    Observable<ConfigurationLists> configurationLists(@Query("types") String query);

    // Takes no arguments and fetches the whole configuration object from the relative path
    // configuration.
    @GET("configuration")
    Observable<Configuration> configuration();

    // Retrofit ignores the order of @POST and @Multipart; together they make a multipart/form-data
    // POST. Example: day 3 and note "n2" give client/c1/track/t9/day/3/mealNote/n2/photo.
    @POST("client/{" + CLIENT_ID + "}/track/{" + TRACK_ID + "}/day/{" + DAY_NUMBER + "}/mealNote/{" + NOTE_ID + "}/photo")
    @Multipart
    Observable<TrackRequest.MealNotePhoto> uploadMealNoteEntryPhoto(@Path(CLIENT_ID) String clientId,
                                                                    @Path(TRACK_ID) String trackId,
                                                                    @Path(DAY_NUMBER) Integer entryDate,
                                                                    @Path(NOTE_ID) String noteId,
                                                                    @Part MultipartBody.Part photo);

    // Has the same shape as the meal-note upload but sits under /note, which is the
    // CLIENT_TRACK_DAY_NOTE path plus /photo. It returns the same MealNotePhoto type.
    @POST("client/{" + CLIENT_ID + "}/track/{" + TRACK_ID + "}/day/{" + DAY_NUMBER + "}/note/{" + NOTE_ID + "}/photo")
    @Multipart
    Observable<TrackRequest.MealNotePhoto> uploadNotePhoto(@Path(CLIENT_ID) String clientId,
                                                           @Path(TRACK_ID) String trackId,
                                                           @Path(DAY_NUMBER) Integer entryDate,
                                                           @Path(NOTE_ID) String noteId,
                                                           @Part MultipartBody.Part photo);

    // Sends an HTTP DELETE to the note path itself, with no /photo segment and no body; with the
    // earlier example that is client/c1/track/t9/day/3/note/n2. The Void result discards the
    // response body.
    @DELETE("client/{" + CLIENT_ID + "}/track/{" + TRACK_ID + "}/day/{" + DAY_NUMBER + "}/note/{" + NOTE_ID + "}")
    Observable<Void> deleteNotePhoto(@Path(CLIENT_ID) String clientId,
                                     @Path(TRACK_ID) String trackId,
                                     @Path(DAY_NUMBER) Integer entryDate,
                                     @Path(NOTE_ID) String noteId);

    // Returns the raw OkHttp ResponseBody without any conversion. The subscriber owns it and must
    // read or close it so the connection is released.
    @POST("configuration/resources/assets")
    Observable<ResponseBody> assets(@Body AssetsRequest body);

    // This call has no path parameters, so no argument here chooses which user the summary
    // describes.
    @GET("user/summary")
    Observable<LoginModel.SummaryResponse> userSummary();

    @GET("user/kandy/credentials")
    Observable<LoginModel.KandyCredentialsResponse> kandyCredentials();

    // Two overloads post to the same URL. Java picks one at compile time from the argument's
    // static type, so an uncast null argument is ambiguous and will not compile.
    @POST("user/auth/password/update")
    Observable<Void> updatePassword(@Body LoginModel.UpdatePassRequest body);

    @POST("user/auth/password/update")
    Observable<Void> updatePassword(@Body LoginModel.NewPassRequest body);

    // Purchased products hang off a plan, not a track day: with plan "p4" the path is
    // client/c1/plan/p4/purchased_medications. Create and update share that URL and differ only by
    // body class.
    @POST("client/{" + CLIENT_ID + "}/plan/{" + PLAN_ID + "}/purchased_medications")
    Observable<TrackRequest.UpdateResponse> createPurchasedProduct(@Path(CLIENT_ID) String clientId,
                                                                    @Path(PLAN_ID) String planId,
                                                                    @Body TrackRequest.PurchasedMedicationRequest body);

    @POST("client/{" + CLIENT_ID + "}/plan/{" + PLAN_ID + "}/purchased_medications")
    Observable<TrackRequest.UpdateResponse> updatePurchasedProduct(@Path(CLIENT_ID) String clientId,
                                                                    @Path(PLAN_ID) String planId,
                                                                    @Body TrackRequest.UpdatePurchasedMedicationRequest body);

    // As with medication entries, deletion is a POST with no body to a /delete sub-path.
    @POST("client/{" + CLIENT_ID + "}/plan/{" + PLAN_ID + "}/purchased_medications/{" + MEDICATION_ID + "}/delete")
    Observable<TrackRequest.UpdateResponse> deletePurchasedProduct(@Path(CLIENT_ID) String clientId,
                                                                    @Path(PLAN_ID) String planId,
                                                                    @Path(MEDICATION_ID) String medicationId);

    // Sends two parts: the file part exactly as the caller built it, and a part named "data"
    // holding the request object serialized by the configured converter. PHOTO_TYPE fills the last
    // segment, so medication "m7" with type "typeA" posts to
    // .../purchased_medications/m7/photos/typeA.
    @Multipart
    @POST("client/{" + CLIENT_ID + "}/plan/{" + PLAN_ID + "}/purchased_medications/{" + MEDICATION_ID + "}/photos/{" + PHOTO_TYPE + "}")
    Observable<TrackRequest.NewProductPhotoResponse> uploadProductPhoto(@Path(CLIENT_ID) String clientId,
                                                                         @Path(PLAN_ID) String planId,
                                                                         @Path(MEDICATION_ID) String medicationId,
                                                                         @Path(PHOTO_TYPE) String type,
                                                                         @Part MultipartBody.Part photo,
                                                                         @Part("data") TrackRequest.NewProductPhotoRequest data);

    // Sends a DELETE with no body to the same URL the upload posts to, and expects the same
    // response type back.
    @DELETE("client/{" + CLIENT_ID + "}/plan/{" + PLAN_ID + "}/purchased_medications/{" + MEDICATION_ID + "}/photos/{" + PHOTO_TYPE + "}")
    Observable<TrackRequest.NewProductPhotoResponse> deleteProductPhoto(@Path(CLIENT_ID) String clientId,
                                                                         @Path(PLAN_ID) String planId,
                                                                         @Path(MEDICATION_ID) String medicationId,
                                                                         @Path(PHOTO_TYPE) String type);
}
