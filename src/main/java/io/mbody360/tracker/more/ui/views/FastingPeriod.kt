/*
 * The constant order is fixed: it must match the period labels in IntermittentFastingActivity,
 * index for index.
 */
package io.mbody360.tracker.more.ui.views

/**
 * Periods the fasting history can be filtered by; the ordinal is what the filter selection
 * passes to IntermittentFastingPresenter.setFilter.
 */
enum class FastingPeriod {
    THIS_WEEK,
    LAST_WEEK,
    THIS_MONTH,
    LAST_MONTH,
    THIS_YEAR,
    LAST_YEAR
}
