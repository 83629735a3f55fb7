/*
 * Groups a day note, its plan day and its note section; only the section is non-null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBDayNote
import io.mbody360.tracker.db.model.EMBNoteSection
import io.mbody360.tracker.db.model.EMBPlanDay

data class DayNoteWithPlanDayAndNoteSection(
    val dayNote: EMBDayNote?,

    val day: EMBPlanDay?,

    val section: EMBNoteSection
)
