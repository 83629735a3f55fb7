/*
 * Loads a client with its practitioner: the relation goes through PractitionerWithPhones, matched
 * on practitionerId against the practitioner id.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBClient
import io.mbody360.tracker.db.model.EMBPractitioner

data class ClientWithPractitioner(
    @Embedded val client: EMBClient,
    @Relation(
        entity = EMBPractitioner::class,
        parentColumn = "practitionerId",
        entityColumn = "id"
    )
    val practitionerRel: PractitionerWithPhones
) {
    /**
     * Evaluated once, when the object is built, from practitionerRel.it.
     */
    val practitioner = practitionerRel.it
}
