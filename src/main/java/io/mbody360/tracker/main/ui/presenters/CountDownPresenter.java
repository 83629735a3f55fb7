/*
 * Drives the countdown screen shown before a track starts. On bindView it loads the current track
 * on the io scheduler and, back on the main thread, parses the track's start date and pushes it to
 * the view with the practitioner photo URL, days remaining, plan name, formatted date, countdown
 * message and group flag. loadConfirmationDialogData only formats a picked date for a dialog.
 * setStartDate saves the date through the model and asks the view to reload once the save emits.
 */
package io.mbody360.tracker.main.ui.presenters;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.views.CountDownView;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CountDownPresenter extends Presenter<CountDownView> {

    final UserModel model;
    final UrlCreator urlCreator;
    /**
     * Static, so every presenter instance shares this one parser; it reads two-digit day,
     * two-digit month and four-digit year separated by dashes.
     */
    static SimpleDateFormat inputFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Full month name, unpadded day and year in the default locale; the same pattern is used for
     * the days-to-start text and the confirmation dialog.
     */
    SimpleDateFormat outputFormatterStart = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    public CountDownPresenter(UserModel model, UrlCreator urlCreator) {
        this.model = model;
        this.urlCreator = urlCreator;
    }

    @Override
    public void bindView(CountDownView newView) {
        super.bindView(newView);
        // Read after super.bindView; when it returns null the track load is skipped entirely.
        CountDownView v = view();
        if (v != null) {
            Observable.just(model)
                    .flatMap(UserModel::getCurrentTrack)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            synchronized (model) {
                                // A ParseException here jumps to the catch, so none of the setters
                                // below run, finishLoading included, and the failure is only
                                // logged at debug level.
                                Date date = inputFormatter.parse(result.getTrack().formattedStartDate);
                                newView.setStartDate(date);
                                // The practitioner's photo id is reached through the client
                                // relation and turned into a value for the avatar by urlCreator.
                                newView.setPractitionerAvatar(urlCreator.practitionerPhoto(result.getClientRel().getPractitionerRel().getIt().photoId));
                                // The days count comes from the track itself; the third argument
                                // is the parsed start date reformatted with outputFormatterStart.
                                newView.setDaysToStart(result.getTrack().daysToStart(), result.getTrack().planName, outputFormatterStart.format(date));
                                newView.setPractitionerMessage(result.getPlanRel().getPlan().countDownMessage);
                                newView.setBelongsToGroup(result.getTrack().belongsToGroup);
                                newView.finishLoading();
                            }
                        } catch (ParseException e) {
                            Timber.d("Error: %s", e.getMessage());
                        }
                    }, error -> {
                        // A failed track load is logged and reported to the view.
                        Timber.e(error.getMessage());
                        // The error path re-reads view() rather than using newView, so it does
                        // nothing if no view is bound by then.
                        CountDownView v1 = view();
                        if (v1 != null) {
                            v1.showLoading(false);
                            v1.showError(error.getMessage());
                        }
                    });
        }
    }

    /**
     * Only builds display data; nothing is saved until setStartDate is called with the confirmed
     * date.
     */
    public void loadConfirmationDialogData(Calendar startDate) {
        CountDownView v = view();
        if (v != null) {
            v.showConfirmationDialog(startDate.getTime(), outputFormatterStart.format(startDate.getTime()));
        }
    }

    public void setStartDate(Date date) {

        CountDownView v = view();
        if(v != null) {
            // Loading is switched on before the async save and switched off again in both the
            // success and the error callbacks.
            v.showLoading(true);
        }

        Observable.just(model)
                .flatMap(model -> {
                    return model.setStartDate(date);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    CountDownView v1 = view();
                    if(v1 != null) {
                        Timber.d("Done. reload UI");
                        v1.showLoading(false);
                        // Runs after each item emitted by model.setStartDate, so the view reloads
                        // once per emission.
                        v1.reload();
                    }
                }, error -> {
                    CountDownView v1 = view();
                    if(v1 != null) {
                        v1.showLoading(false);
                        v1.showError(error.getMessage());
                    }
                });
    }

}
