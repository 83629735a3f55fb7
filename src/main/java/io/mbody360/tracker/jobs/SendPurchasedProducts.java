/*
 * Syncs purchased products with blocking API calls, one product at a time, addressed by the
 * client's and the plan's server ids. A product is either deleted, or created or updated and then
 * has its photos uploaded. It is saved UP_TO_DATE with its server id, timestamp and photo ids.
 * Requests under the photo tag carry the local product id and the photo side as extras:
 * schedulePhotoJob writes them and onRunJob reads them back.
 */
package io.mbody360.tracker.jobs;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.track.TrackRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;
import io.mbody360.tracker.utils.Constants;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Sends the client's purchased products with local changes: a removed one is deleted on the
 * server and then locally, a new one is created, a known one updated, and their new front and
 * back photos uploaded. Under PHOTO_TAG it instead deletes one photo of one product on the server.
 * A failed product stays pending and the job is rescheduled. Products hang off the plan, not a
 * track day, so they do not fit BaseJob.
 */
public class SendPurchasedProducts extends Job {
    public static final String TAG = "purchased_products";
    public static final String PHOTO_TAG = "purchased_product_photo";
    /**
     * Extras keys shared by schedulePhotoJob, which writes them, and onRunJob, which reads them.
     */
    static final String EXTRA_PRODUCT_ID = "product_id";
    static final String EXTRA_PHOTO_TYPE = "photo_type";

    private final MBodyRestApi api;
    private final MBodyDatabase db;

    public SendPurchasedProducts(MBodyRestApi api, MBodyDatabase db) {
        this.api = api;
        this.db = db;
    }

    public static void scheduleJob() {
        BaseJob.scheduleJob(TAG);
    }

    /**
     * photoType is EMBPurchasedMedication.FRONT or BACK.
     */
    public static void schedulePhotoJob(Long productId, String photoType) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        // putLong unboxes productId, so a null id throws here.
        extras.putLong(EXTRA_PRODUCT_ID, productId);
        extras.putString(EXTRA_PHOTO_TYPE, photoType);
        // No setUpdateCurrent, unlike BaseJob.scheduleJob, so each call adds its own request;
        // deletions for different products or sides do not replace each other.
        new JobRequest.Builder(PHOTO_TAG)
                .setExecutionWindow(Constants.JOB_EXECUTION_WINDOW_START, Constants.JOB_EXECUTION_WINDOW_END)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setBackoffCriteria(Constants.JOB_BACKOFF, JobRequest.BackoffPolicy.LINEAR)
                .setExtras(extras)
                .build()
                .schedule();
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        if (PHOTO_TAG.equals(params.getTag())) {
            // Missing extras fall back to -1 for the id and FRONT for the side.
            return deletePhoto(params.getExtras().getLong(EXTRA_PRODUCT_ID, -1),
                    params.getExtras().getString(EXTRA_PHOTO_TYPE, EMBPurchasedMedication.FRONT));
        }

        Result result = Result.SUCCESS;
        List<PurchasedMedication> products = EMBPurchasedMedication.getSyncNeeded(db).toBlocking().first();
        for (PurchasedMedication product : products) {
            try {
                send(product);
            } catch (RuntimeException e) {
                ThrowableExtensionsKt.sendReportToCrashlytics(e);
                Timber.d("Purchased product not sent: %s", e.getLocalizedMessage());
                // Once set, RESCHEDULE stays even if later products go through.
                result = Result.RESCHEDULE;
            }
        }
        return result;
    }

    private void send(PurchasedMedication product) {
        EMBPurchasedMedication medication = product.getPurchasedMedication();
        String clientId = product.getClient().serverId;
        String planId = product.getPlan().serverId;

        // Boolean.TRUE.equals reads a null flag as not deleted. The server delete comes first, so
        // if it throws, the local row stays and is tried again.
        if (Boolean.TRUE.equals(medication.deleted)) {
            api.deletePurchasedProduct(clientId, planId, medication.serverId).toBlocking().first();
            medication.delete(db);
            return;
        }

        TrackRequest.UpdateResponse response;
        // No serverId means the server has never seen the product, so it is created; otherwise it
        // is updated.
        if (TextUtils.isEmpty(medication.serverId)) {
            response = api.createPurchasedProduct(clientId, planId,
                    new TrackRequest.PurchasedMedicationRequest(db, medication)).toBlocking().first();
        } else {
            // Called on the medication before the update body is built; the body takes only the
            // medication and no database.
            medication.deliveryMethods(db);
            response = api.updatePurchasedProduct(clientId, planId,
                    new TrackRequest.UpdatePurchasedMedicationRequest(medication)).toBlocking().first();
        }
        medication.serverId = response.id;
        medication.timestamp = response.timestamp;
        // Saved right after the reply, so if a photo upload then fails, the next run updates this
        // product instead of creating it again.
        medication.save(db);

        if (!TextUtils.isEmpty(medication.localFrontPhotoName)) {
            // The upload is addressed by the serverId stored just above, and its returned id
            // becomes the front photo id.
            medication.frontPhotoId = uploadPhoto(clientId, planId, medication, EMBPurchasedMedication.FRONT,
                    medication.localFrontPhotoName);
            // Cleared so the photo is not sent again once this state is saved.
            medication.localFrontPhotoName = "";
        }
        if (!TextUtils.isEmpty(medication.localBackPhotoName)) {
            medication.backPhotoId = uploadPhoto(clientId, planId, medication, EMBPurchasedMedication.BACK,
                    medication.localBackPhotoName);
            medication.localBackPhotoName = "";
        }

        // UP_TO_DATE is set only after the record and any pending photos are sent.
        medication.syncStatus = EMBEntity.UP_TO_DATE;
        medication.save(db);
    }

    private String uploadPhoto(String clientId, String planId, EMBPurchasedMedication medication,
                               String photoType, String localPhotoName) {
        // localPhotoName is a URI string, and its path part names the file to read.
        File photoFile = new File(Uri.parse(localPhotoName).getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), photoFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", photoFile.getName(), requestFile);
        // The form data repeats the product's server id and the side next to the multipart image.
        TrackRequest.NewProductPhotoRequest data = new TrackRequest.NewProductPhotoRequest();
        data.productId = medication.serverId;
        data.photoType = photoType;
        // Returns the server's photo id, which send stores as frontPhotoId or backPhotoId.
        return api.uploadProductPhoto(clientId, planId, medication.serverId, photoType, body, data)
                .toBlocking().first().photoId;
    }

    private Result deletePhoto(long productId, String photoType) {
        PurchasedMedication product = EMBPurchasedMedication.getById(db, productId);
        // A product unknown locally, or never created on the server, has no server photo to
        // delete, so the run ends as SUCCESS without a call.
        if (product == null || product.getPurchasedMedication() == null
                || TextUtils.isEmpty(product.getPurchasedMedication().serverId)) {
            return Result.SUCCESS;
        }
        try {
            api.deleteProductPhoto(product.getClient().serverId, product.getPlan().serverId,
                    product.getPurchasedMedication().serverId, photoType).toBlocking().first();
            return Result.SUCCESS;
        } catch (RuntimeException e) {
            ThrowableExtensionsKt.sendReportToCrashlytics(e);
            Timber.d("Product photo not deleted: %s", e.getLocalizedMessage());
            // A failed delete is retried with the backoff set in schedulePhotoJob.
            return Result.RESCHEDULE;
        }
    }
}
