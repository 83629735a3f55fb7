/*
 * Loads the current track's intermittent-fasting entries for a chosen calendar period and hands
 * them to the view, grouped by day. setFilter picks the period and calls getFromAndToDays. That
 * method waits for the current track, records its start date and lets setDateRange turn the period
 * into a span of track day numbers kept in firstDay and lastDay. It then calls
 * getIntermittentFastingEntries to query that span. The steps share these fields, so the start
 * date must be set before the range is computed, and the range before the query runs.
 */
package io.mbody360.tracker.more.ui.presenter

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBGoalTrackEntry
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.more.ui.others.IntermittentFastingDataHolder
import io.mbody360.tracker.more.ui.views.FastingPeriod
import io.mbody360.tracker.more.ui.views.IntermittentFastingView
import io.mbody360.tracker.ui.presenters.Presenter

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import rx.schedulers.Schedulers

class IntermittentFastingPresenter(private var userModel: UserModel) : Presenter<IntermittentFastingView>() {

    /**
     * Track day numbers that bound the query. Day 1 is the track's start date, and a bound that
     * falls before the start becomes 0.
     */
    private var firstDay: Int = 0
    private var lastDay: Int = 0
    private val db: MBodyDatabase = userModel.db
    /**
     * Set only inside getFromAndToDays. setDateRange and the grouping read it afterwards, so
     * calling either of them first would throw on the uninitialised property.
     */
    private lateinit var trackStartDate: Date
    /**
     * THIS_WEEK is used until setFilter picks another period.
     */
    private var selectedPeriod: FastingPeriod = FastingPeriod.THIS_WEEK

    private fun getFromAndToDays() {
        userModel.getCurrentTrack()?.observeOn(Schedulers.io())?.let { plan ->plan.subscribe{
            val date = it.track.startDate()
            trackStartDate = date

            when (selectedPeriod) {
                FastingPeriod.THIS_WEEK -> setDateRange(0, 6)
                // For LAST_WEEK the start moves back 7 days from this week's first day and the end
                // is 6 days after that start. The month and year cases ignore the second argument.
                FastingPeriod.LAST_WEEK -> setDateRange(-7, 6)
                FastingPeriod.THIS_MONTH -> setDateRange(0, 0)
                FastingPeriod.LAST_MONTH -> setDateRange(-1, 0)
                FastingPeriod.THIS_YEAR -> setDateRange(0, 0)
                FastingPeriod.LAST_YEAR -> setDateRange(-1, 0)
            }
            getIntermittentFastingEntries(it.track)
            } }
    }

    private fun getIntermittentFastingEntries(track: EMBTrack) {
        // The goal entry is looked up once per query and shared by every day holder built below.
        val fastingGoal = EMBGoalTrackEntry.getByTrackIdAndGoal(db, track, EMBGoalType.getWithTag(db, "intermittent_fasting"))
        userModel.getFastingEntries(track, firstDay, lastDay).observeOn(Schedulers.io()).subscribe() {
            var fastingDays = mutableListOf<Int>()
            val dataList = mutableListOf<IntermittentFastingDataHolder>()
            it?.let {
                for (entry in it){
                    // An entry for a day already seen is appended to that day's holder, so each
                    // day number ends up with exactly one holder listing all of its entries.
                    if (fastingDays.any { it == entry.dayNumber }){
                        for (data in dataList){
                            if (data.dayNumber == entry.dayNumber){
                                data.list.add(entry)
                            }
                        }
                    }
                    else{
                        entry.dayNumber!!.let { it1->
                            fastingDays.add(it1)
                            val cal = Calendar.getInstance().apply {
                                time = trackStartDate
                            }

                            // Day 1 is the start date itself, so day n falls n - 1 days later; for
                            // example, a track starting on the 10th puts day 3 on the 12th.
                            cal.add(Calendar.DAY_OF_MONTH, it1 - 1)

                            val list = mutableListOf<EMBIntermittentFastingDayEntry>()
                            list.add(entry)

                            val newData =IntermittentFastingDataHolder(
                                cal.time,
                                it1,
                                fastingGoal.entry,
                                list)

                            dataList.add(newData)
                        }
                    }
                }
            }
            //greatest first

            if (dataList.size > 1) {
                // Highest day number first, so the most recent day comes first in the list the
                // view receives.
                dataList.sortByDescending {
                    it.dayNumber
                }
            }


            view()?.let {
                it.showIntermittentFastings(dataList)
            }
        }

    }

    private fun setDateRange(from: Int, to: Int) {
        val date = Date()
        val startDate: Date
        val endDate: Date
        val cal: Calendar = Calendar.getInstance().apply { time = date }

        when (selectedPeriod) {
            // Example: on a Wednesday (4) with Sunday (1) as the first day, (4 - 1 + 7) % 7 = 3,
            // so this week starts 3 days back on Sunday and ends 6 days later on Saturday.
            FastingPeriod.THIS_WEEK, FastingPeriod.LAST_WEEK -> {
                // days elapsed since the locale's first day of the week
                cal.add(
                    Calendar.DAY_OF_MONTH,
                    -((cal.get(Calendar.DAY_OF_WEEK) - cal.firstDayOfWeek + 7) % 7) + from
                )
                startDate = cal.time

                cal.add(Calendar.DAY_OF_MONTH, to)
                endDate = cal.time
            }
            FastingPeriod.THIS_MONTH, FastingPeriod.LAST_MONTH -> {
                cal.add(Calendar.MONTH, from)
                // The month is shifted by from before the day is set, so from -1 during March
                // gives 1 February through its last day, 28 or 29.
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
                startDate = cal.time

                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                endDate = cal.time
            }
            FastingPeriod.THIS_YEAR, FastingPeriod.LAST_YEAR -> {
                cal.add(Calendar.YEAR, from)
                // Runs from 1 January to the year's last day, 365 or 366, after shifting the year
                // by from.
                cal.set(Calendar.DAY_OF_YEAR, 1)
                startDate = cal.time

                cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR))
                endDate = cal.time
            }
        }
        (startDate.time - trackStartDate.time).apply {
            // The millisecond gap is truncated to whole days and shifted so that the start date is
            // day 1; for example, 2.5 days after the start gives 2 + 1 = 3.
            firstDay = if (this < 0) 0 else TimeUnit.MILLISECONDS.toDays(this).toInt() + 1
        }

        (endDate.time - trackStartDate.time).apply {
            lastDay = if (this < 0) 0 else TimeUnit.MILLISECONDS.toDays(this).toInt() + 1
        }
    }

    /**
     * Maps an enum ordinal to a period. A number that matches no period keeps the current
     * selection, and the data is reloaded either way.
     */
    fun setFilter(period: Int) {
        if (period == FastingPeriod.THIS_WEEK.ordinal)
            selectedPeriod = FastingPeriod.THIS_WEEK
        else if (period == FastingPeriod.LAST_WEEK.ordinal)
            selectedPeriod = FastingPeriod.LAST_WEEK

        else if (period == FastingPeriod.THIS_MONTH.ordinal)
            selectedPeriod = FastingPeriod.THIS_MONTH
        else if (period == FastingPeriod.LAST_MONTH.ordinal)
            selectedPeriod = FastingPeriod.LAST_MONTH

        else if (period == FastingPeriod.THIS_YEAR.ordinal)
            selectedPeriod = FastingPeriod.THIS_YEAR
        else if (period == FastingPeriod.LAST_YEAR.ordinal)
            selectedPeriod = FastingPeriod.LAST_YEAR

        getFromAndToDays()
    }
}
