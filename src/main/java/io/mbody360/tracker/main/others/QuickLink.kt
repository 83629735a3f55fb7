package io.mbody360.tracker.main.others

/**
 * Holds one quick link entry; when no id is passed, it takes the next value from
 * globalId.getAndIncrement.
 */
data class QuickLink(
    val name: Int,
    var isExpanded: Boolean = false,
    val type: QuickLinkType,
    val icon: Int,
    val id: Int = globalId.getAndIncrement(),
    val disableClick: Boolean = false
)
