/*
 * Chooses which quick links the drawer lists; globalId below counts up from 1000 to hand out
 * default link ids.
 */
package io.mbody360.tracker.main.others

import java.util.concurrent.atomic.AtomicInteger

/**
 * Kinds of quick link in the quick links drawer; ALL asks for every link the track day enables.
 */
enum class QuickLinkType {
    WATER,
    FASTING,
    ALL
}

/**
 * Source of the default QuickLink ids, so links built without an explicit id never share one.
 */
internal val globalId = AtomicInteger(1000)
