/*
 * Immutable value holding an Int name, an Int icon and a flag for whether it has a value.
 */
package io.mbody360.tracker.track.models

data class TrackItem(
    val name: Int,
    val hasValue: Boolean,
    val icon: Int,
)
