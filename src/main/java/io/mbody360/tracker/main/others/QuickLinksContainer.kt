package io.mbody360.tracker.main.others

/**
 * Wraps a list of QuickLink entries so they can be passed as one value.
 */
data class QuickLinksContainer(
    val quickLinks: List<QuickLink>
)
