/*
 * Callbacks an input row uses: a save check first, then the typed value.
 */
package io.mbody360.tracker.track.others

/**
 * Told by an input row when its value was typed in; the row asks canSave first.
 */
interface ValueChangeListener {
    fun canSave(): Boolean
    fun onItemSaved(value: Float)
}
