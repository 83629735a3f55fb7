/*
 * Collects the distinct non-empty icon names from exercises, nutritions and recipe categories,
 * requests them from the API as one zip body and unpacks it with MBodyFileUtils into
 * iconsDirectory. The whole list is requested on each run. A failed download or unpack reschedules
 * the job.
 */
package io.mbody360.tracker.jobs;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.assets.AssetsRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.db.model.EMBRecipeCategory;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;
import io.mbody360.tracker.ui.extensions.ViewExtensionsKt;
import io.mbody360.tracker.utils.MBodyFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Downloads the icons named by the exercises, nutritions and recipe categories in one zip and
 * unpacks it into the icons directory the views read them from. Scheduled when the main screen opens.
 */
public class DownloadAssets extends Job {
    /**
     * The tag both the scheduler and the job library use to find this job.
     */
    public static final String TAG = "download_assets";

    private final MBodyRestApi api;
    private final MBodyDatabase db;

    public DownloadAssets(MBodyRestApi api, MBodyDatabase db) {
        this.api = api;
        this.db = db;
    }

    public static void scheduleJob() {
        // Uses BaseJob's request rules: a connected network, linear backoff, and one pending
        // request per tag.
        BaseJob.scheduleJob(TAG);
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        List<String> icons = iconNames();
        // With no names there is nothing to fetch; this counts as success, so no retry follows.
        if (icons.isEmpty()) {
            return Result.SUCCESS;
        }
        File destination = ViewExtensionsKt.iconsDirectory(getContext());
        try {
            // Blocks until the body arrives; an error from the call is thrown here as a
            // RuntimeException and caught below.
            ResponseBody body = api.assets(new AssetsRequest(icons)).toBlocking().first();
            MBodyFileUtils.INSTANCE.processZipResponse(getContext(), body, destination.getAbsolutePath());
            return Result.SUCCESS;
        } catch (RuntimeException e) {
            ThrowableExtensionsKt.sendReportToCrashlytics(e);
            Timber.e("Error downloading assets: %s", e.getMessage());
            // RESCHEDULE lets the job library retry with the backoff set in scheduleJob.
            return Result.RESCHEDULE;
        }
    }

    private List<String> iconNames() {
        // LinkedHashSet drops repeats and keeps first-seen order: an icon named by both an
        // exercise and a nutrition is requested once, at the exercise's place.
        Set<String> names = new LinkedHashSet<>();
        for (EMBExercise exercise : EMBExercise.all(db)) {
            addIcons(names, exercise.getIcons());
        }
        for (EMBNutrition nutrition : EMBNutrition.all(db)) {
            addIcons(names, nutrition.getIcons());
            // The servings controls (quick links, servings dialogs) show the add icon as their "+".
            addIcons(names, new String[] {nutrition.getAddIcon()});
        }
        for (EMBRecipeCategory category : EMBRecipeCategory.getAll(db)) {
            addIcons(names, category.getIcons());
        }
        return new ArrayList<>(names);
    }

    private static void addIcons(Set<String> names, String[] icons) {
        for (String icon : icons) {
            // Null and empty names are skipped; the array itself must not be null.
            if (!TextUtils.isEmpty(icon)) {
                names.add(icon);
            }
        }
    }
}
