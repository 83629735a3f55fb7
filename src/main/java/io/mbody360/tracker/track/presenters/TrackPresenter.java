/*
 * Builds the card list for the current plan's calendar. It starts at the track's start date and
 * adds one card per day until it reaches today's card, which is labelled "Today", or the plan's
 * duration runs out. It then adds a cancelled card for an inactive track or a completed card once
 * every day has passed. The track loads and the list is built on the io scheduler, and the result
 * goes to the view on the main thread.
 */
package io.mbody360.tracker.track.presenters;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.track.models.TrackDay;
import io.mbody360.tracker.track.views.TrackView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TrackPresenter extends Presenter<TrackView> {

    /**
     * Parses the track's stored start date, which is written day first.
     */
    SimpleDateFormat inputFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Used both for labelling cards and for comparing days, so two moments on the same date
     * compare equal whatever their time of day.
     */
    SimpleDateFormat outputFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    UserModel model;

    public TrackPresenter(UserModel model) {
        this.model = model;
    }

    public void loadPlanDays() {
        unsubscribeOnUnbindView(Observable.just(model).flatMap(UserModel::getCurrentTrack).flatMap(trackAndPlanDb -> {
            String todayString = outputFormatter.format(new Date());
            Calendar myCal = Calendar.getInstance();
            int duration = trackAndPlanDb.getPlan().duration;
            List<TrackDay> calendarDaysList = new ArrayList<>();

            // plan start date from which days array will be populated on ui display
            try {
                // If the start date fails to parse, the calendar keeps the current time, so day 1
                // matches today.
                myCal.setTime(inputFormatter.parse(trackAndPlanDb.getTrack().formattedStartDate));
            } catch (ParseException ignored) {
            }

            // Declared outside the loop because its final value decides whether the completed card
            // is added.
            int day;
            for (day = 1; day <= duration; day++) {
                String formattedMyCalDate = outputFormatter.format(myCal.getTime());
                // With a start three days ago and a 30-day plan, cards for days 1 to 3 carry
                // dates, day 4 is "Today" and the loop stops there, leaving day at 4.
                if (formattedMyCalDate.equals(todayString)) {
                    calendarDaysList.add(TrackDay.create("Today", day, trackAndPlanDb.getDuration()));
                    break;
                }
                calendarDaysList.add(TrackDay.create(formattedMyCalDate, day, trackAndPlanDb.getDuration()));
                myCal.add(Calendar.DATE, 1);
            }

            // add one more card with the plan status when the plan was cancelled or has ended
            if (!trackAndPlanDb.getTrack().active) {
                // An inactive track always gets the cancelled card, whether or not the loop
                // reached today.
                calendarDaysList.add(TrackDay.create("Plan Cancelled", TrackDay.TRACK_DAY_CANCELED, trackAndPlanDb.getDuration()));
            } else if (day > duration) {
                calendarDaysList.add(TrackDay.create("Plan Completed", TrackDay.TRACK_DAY_COMPLETED, trackAndPlanDb.getDuration()));
            }

            return Observable.just(calendarDaysList);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        days -> {
                            TrackView view = view();
                            if (view != null) {
                                view.setDays(days);
                            }
                        },
                        throwable -> Timber.e("Got error: %s", throwable.getMessage())
                ));
    }
}
