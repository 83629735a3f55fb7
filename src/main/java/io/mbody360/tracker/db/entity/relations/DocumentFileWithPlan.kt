/*
 * Pairs a document file with its plan; either side may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBDocumentFile
import io.mbody360.tracker.db.model.EMBPlan

data class DocumentFileWithPlan(
    val documentFile: EMBDocumentFile?,

    val plan: EMBPlan?
)
