/*
 * Builds the day list for a plan screen and the HTML page for a tapped day. loadPlan reads the
 * current track and walks from its start date one calendar day per plan day, marking today and
 * tomorrow, and wraps the list in optional pre- and post-cleanse entries. Plans with a hidden meal
 * plan instead get one entry per grouped day range. dayClicked picks the matching EMBPlanDay, and
 * convert joins its notes by section order, adds a generated meal-plan section for visible meal
 * plans and runs the HTML through HtmlFormatter. Database work runs on the io scheduler and
 * results reach the view on the main thread.
 */
package io.mbody360.tracker.main.ui.presenters;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.model.EMBDayNote;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBNoteSection;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBPlanDayMeal;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.main.ui.fragments.model.PlanDay;
import io.mbody360.tracker.main.ui.views.PlanView;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlanPresenter extends Presenter<PlanView> {

    private final MBodyDatabase db;
    UserModel model;
    HtmlFormatter formatter;
    SimpleDateFormat inputFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Used to compare days: both dates are formatted to month/day/year, so the time of day is
     * ignored.
     */
    SimpleDateFormat outputFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    public PlanPresenter(MBodyDatabase db, UserModel model, HtmlFormatter formatter) {
        this.db = db;
        this.model = model;
        this.formatter = formatter;
    }

    public void loadPlan() {
        Observable.just(model)
                .flatMap(UserModel::getCurrentTrack)
                .flatMap(result -> {
                    final PlanWithPlanDay plan = result.getPlanRel();
                    final EMBTrack track = result.getTrack();
                    final String todayFormatted = outputFormatter.format(new Date());
                    Calendar cal = Calendar.getInstance();
                    try {
                        // If parsing fails the calendar keeps the current time, so the day count
                        // starts from now.
                        cal.setTime(inputFormatter.parse(track.formattedStartDate));
                    } catch (ParseException e) {
                        // an unparsable start date leaves the calendar at the current time
                    }

                    EMBPlanDay prePlanDay = plan.getPrePlanDay();
                    EMBPlanDay postPlanDay = plan.getPostPlanDay();
                    int duration = plan.getPlan().duration;

                    boolean reachedToday = false;
                    List<PlanDay> days = new ArrayList<>();
                    if (prePlanDay != null) {
                        // The pre-cleanse entry carries the PRE_CLEANSE marker as its day number,
                        // which dayClicked uses to route it.
                        days.add(PlanDay.create(prePlanDay.name, PlanDay.PRE_CLEANSE, plan.getPlan().name));
                    }

                    if(plan.getPlan().hiddenMealPlan) {

                        List<EMBPlanDay> groupedDays = plan.getPlan().days(db);

                        for (EMBPlanDay singleGroupDays : groupedDays) {
                            // Each group becomes one entry labelled by its range, e.g.
                            // fromDayNumber 1 and toDayNumber 7 give "Days 1-7", with
                            // fromDayNumber as its day number.
                            days.add(PlanDay.create(String.format(Locale.getDefault(), "Days %d-%d", singleGroupDays.fromDayNumber, singleGroupDays.toDayNumber), singleGroupDays.fromDayNumber.intValue(), plan.getPlan().name));
                        }

                    } else {
                        // Day i maps to start date plus i-1 days. With a start two days ago and
                        // duration 5: "Day 1", "Day 2", "Today (Day 3)", "Tomorrow (Day 4)", "Day
                        // 5". If today falls outside the plan there is no Today or Tomorrow label,
                        // and if today is the last day there is no Tomorrow.
                        for (int i = 1; i <= duration; i++) {
                            if (outputFormatter.format(cal.getTime()).equals(todayFormatted)) {
                                days.add(PlanDay.create("Today (Day " + i + ")", i, plan.getPlan().name));
                                reachedToday = true;
                            } else if (reachedToday) {
                                days.add(PlanDay.create("Tomorrow (Day " + i + ")", i, plan.getPlan().name));
                                // Cleared so only the single day right after today gets the
                                // Tomorrow label.
                                reachedToday = false;
                            } else {
                                days.add(PlanDay.create("Day " + i, i, plan.getPlan().name));
                            }

                            // Advances by calendar day, so the walk crosses month and year ends
                            // correctly.
                            cal.add(Calendar.DATE, 1);
                        }
                    }
                    if (postPlanDay != null) {
                        days.add(PlanDay.create(postPlanDay.name, PlanDay.POST_CLEANSE, plan.getPlan().name));
                    }

                    return Observable.just(days);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    PlanView v = view();
                    if (v != null) {
                        // The whole list is handed over at once; on error the stack trace is only
                        // printed and the view is left unchanged.
                        v.setDays(results);
                    }
                }, Throwable::printStackTrace);
    }

    public void dayClicked(final PlanDay day) {
        // Routes on the day number: the pre- and post-cleanse markers open those special days, the
        // grouped-day marker opens day 1, and any other value opens that numbered day.
        final Observable<EMBPlanDay> observable = day.dayNumber() == PlanDay.PRE_CLEANSE ? openPreCleanse() : day.dayNumber() == PlanDay.POST_CLEANSE ? openPostCleanse() : day.dayNumber() == PlanDay.GROUPED_DAY ? openDay(1) : openDay(day.dayNumber());
        observable
                .map(result -> {
                    // The day number is passed as position, which mealPlanNote uses to look up
                    // that day's meals.
                    return convert(day.dayNumber(), result, day.title());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    PlanView v = view();
                    if (v != null) {
                        v.showDay(result, day.name());
                    }
                }, Throwable::printStackTrace);
    }

    private Observable<EMBPlanDay> openDay(int dayNumber) {
        return Observable.just(model)
                .flatMap(UserModel::getPlan)
                .flatMap(planDay -> {
                    // Looks the day up by number in the user's current plan.
                    return Observable.just(planDay.getPlan().dayByNumber(db, dayNumber).getPlanDay());
                })
                .subscribeOn(Schedulers.io());
    }

    private Observable<EMBPlanDay> openPostCleanse() {
        return Observable.just(model)
                .flatMap(UserModel::getPlan)
                .flatMap(planDay -> {
                    return Observable.just(planDay.getPostPlanDay());
                })
                .subscribeOn(Schedulers.io());
    }

    private Observable<EMBPlanDay> openPreCleanse() {
        return Observable.just(model)
                .flatMap(UserModel::getPlan).flatMap(plan -> {
                    return Observable.just(plan.getPrePlanDay());
                })
                .subscribeOn(Schedulers.io());
    }

    private String convert(int position, EMBPlanDay day, String title) {
        StringBuilder sb = new StringBuilder(32);

        // A missing day yields a fixed message that skips the notes and HtmlFormatter.
        if (day == null) {
            sb.append("<h3>").append("We were unable to retrieve notes for this day").append("</h3>");
            return sb.toString();
        }

        List<DayNoteWithPlanDayAndNoteSection> original = day.notes(db);
        // Sorts ascending by section displayOrder. It must run before the meal-plan note is
        // inserted, because that synthetic section is never given a displayOrder.
        Collections.sort(original, (lhs, rhs) -> lhs.getSection().displayOrder.intValue() - rhs.getSection().displayOrder.intValue());


        if(!EMBPlan.getById(db, day.planId).hiddenMealPlan) {
            DayNoteWithPlanDayAndNoteSection mealPlanNote = mealPlanNote(day.planId, position);

            // Empty text means no meal on this day had items, so no Meal Plan section is added.
            // Otherwise, with sorted sections Intro, Nutrition, Exercise, it lands at index 2,
            // between Nutrition and Exercise; the name match is exact and case-sensitive.
            if (!mealPlanNote.getDayNote().text.isEmpty()) {
                // the meal plan goes right after the first "Nutrition" section, or at the end
                int index = -1;
                for (int i = 0; i < original.size(); i++) {
                    DayNoteWithPlanDayAndNoteSection next = original.get(i);
                    if (next.getSection().name.equals("Nutrition")) {
                        index = i;
                        break;
                    }
                }

                if (index == -1) {
                    original.add(mealPlanNote);
                } else {
                    original.add(index + 1, mealPlanNote);
                }
            }
        }

        // Layout is one h2 title, then an h3 section name followed by that note's text for each
        // section, in list order.
        sb.append("<h2 class='print'>");
        sb.append(title);
        sb.append("</h2>");
        for (DayNoteWithPlanDayAndNoteSection next : original) {
            sb.append("<h3>");
            sb.append(next.getSection().name);
            sb.append("</h3>");
            sb.append(next.getDayNote().text);
        }

        return formatter.format(sb.toString());
    }

    /**
     * Builds a Meal Plan note in memory: for each meal type, in the order EMBMeal.all returns
     * them, a bold name and a bulleted list of that plan day's items. Meal types with no items are
     * left out entirely.
     */
    private DayNoteWithPlanDayAndNoteSection mealPlanNote(Long planId, int dayNumber) {
        EMBPlan plan = EMBPlan.getById(db, planId);
        EMBDayNote note = new EMBDayNote();
        EMBNoteSection section = new EMBNoteSection();
        section.name = "Meal Plan";
        note.sectionId = section.id;

        StringBuilder builder = new StringBuilder();

        List<EMBMeal> meals = EMBMeal.all(db);
        for (EMBMeal next : meals) {
            List<EMBPlanDayMeal> mealsForDay = EMBPlanDayMeal.findFor(db, plan, dayNumber, next);

            if (mealsForDay.size() > 0) {
                builder.append("<b>");
                builder.append(next.name);
                builder.append("</b>");
                builder.append("<ul>");
                for (EMBPlanDayMeal meal : mealsForDay) {
                    builder.append("<li>");
                    builder.append(meal.name);
                    builder.append("</li>");
                }
                builder.append("</ul>");
            }
        }

        note.text = builder.toString();

        // The middle argument is null; convert reads only the section name and the note text of
        // this object.
        return new DayNoteWithPlanDayAndNoteSection(note, null, section);
    }
}
