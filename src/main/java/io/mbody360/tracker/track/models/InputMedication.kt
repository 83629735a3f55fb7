/*
 * Wraps either a purchased medication or a logged medication entry as an InputItem row. Each
 * constructor copies the source's fields into private state, falling back to zero, null or a
 * default tag when parts are missing. The overridden getters then return that state, while
 * summary, icon and dialog tracking stay fixed. getTime reformats the stored entry time for
 * display.
 */
package io.mbody360.tracker.track.models

import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.ui.adapters.InputItem
import java.text.SimpleDateFormat
import java.util.Locale

class InputMedication : InputItem {

    private var tags = "(medication)"
    private val dateFormatDest = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val dateFormatSrc = SimpleDateFormat("HH:mm", Locale.getDefault())
    private var inputType = 0
    private var value = 0f
    private lateinit var label: String
    private var time: String? = null
    private var hasPurchasedMedication = false

    constructor()

    constructor(p: PurchasedMedication?, label: String) {
        this.inputType = p?.deliveryMethod?.inputType ?: 0
        // Only an exact "CBD" label reads the cbd amount; any other label reads thc.
        this.value = if (label == "CBD") {
            (p?.purchasedMedication?.cbd) ?: 0f
        } else {
            (p?.purchasedMedication?.thc) ?: 0f
        }
        // hasPurchasedMedication stays false on this path, so hasValue always returns false for
        // rows built here.
        this.tags = p?.purchasedMedication?.tags ?: "(purchased_medication)"
        this.label = label
    }

    constructor(entry: MedicationEntryWithChild?, label: String) {
        this.inputType = entry?.medication?.deliveryMethod?.inputType ?: 0
        this.tags = (entry?.entry?.tags) ?: "(medication)"
        this.value = entry?.entry?.quantity ?: 0f
        this.time = entry?.entry?.time
        // Sets the flag that hasValue also requires.
        hasPurchasedMedication(entry)
        this.label = label
    }

    override fun label(): String {
        return label
    }

    override fun hasSummary(): Boolean {
        return false
    }

    override fun hasValue(): Boolean {
        // True only for untagged entries whose linked purchased medication exists and is not
        // deleted.
        return tags == "(medication)" && hasPurchasedMedication
    }

    override fun summary(): String {
        return ""
    }

    override fun iconName(): String? {
        return null
    }

    override fun isDialogTracking(): Boolean {
        return false
    }

    override fun inputType(): Int {
        return this.inputType
    }

    override fun value(): Float {
        return this.value
    }

    override fun itemTags(): String {
        return this.tags
    }

    // Converts the stored 24-hour time to the 12-hour display format
    fun getTime(): String {
        time?.let{
            // For example, "14:05" parses and formats as "2:05 PM". Text that cannot be parsed
            // makes parse throw ParseException, which is not caught here.
            val dateObj = dateFormatSrc.parse(time)
            if (dateObj != null) {
                return dateFormatDest.format(dateObj)
            }
        }
        return ""
    }

    private fun hasPurchasedMedication(entry: MedicationEntryWithChild?) {
        val medication = entry?.medication
        // The flag is set only when a medication is linked and its purchased medication is not
        // marked deleted.
        if (medication != null && !medication.purchasedMedication!!.deleted) {
            hasPurchasedMedication = true
        }
    }

}
