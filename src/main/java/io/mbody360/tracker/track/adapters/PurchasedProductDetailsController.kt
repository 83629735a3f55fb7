/*
 * Builds the rows of a dialog for editing a purchased product: name, delivery method, THC and CBD
 * values, an inactive flag for saved records, a note, and front and back photos. Every row edits
 * `medication.purchasedMedication` in place through safe calls, so edits are dropped when it is
 * null. Photo taps, photo deletes and delivery changes are passed to listener properties that the
 * caller assigns. After editing, `validateData` decides whether the result can be accepted.
 */
package io.mbody360.tracker.track.adapters

import android.net.Uri
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBPurchasedMedication
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.InputMedication
import io.mbody360.tracker.track.models.checkBoxView
import io.mbody360.tracker.track.models.spinnerView
import io.mbody360.tracker.ui.dialogs.controllers.CustomDialogController
import io.mbody360.tracker.ui.dialogs.views.doubleEditTextView
import io.mbody360.tracker.ui.dialogs.views.doublePhotoAddView
import io.mbody360.tracker.ui.dialogs.views.inputTextView
import io.mbody360.tracker.ui.other.InputHelper

/**
 * The order of `deliveryMethods` sets the spinner positions, offset by one for the prompt.
 */
class PurchasedProductDetailsController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
    private val deliveryMethods: List<EMBMedicationDeliveryMethod>,
    private val urlCreator: UrlCreator,
    private val picasso: Picasso
) : CustomDialogController(unitSystem, inputHelper) {

    /**
     * Must be assigned before `buildModels` runs.
     */
    lateinit var medication: PurchasedMedication
    var isReadOnly: Boolean = false

    /**
     * `buildModels` reads the front and back photo listeners directly, so they must be set before
     * it runs. The delete and delivery listeners are only read inside row callbacks.
     */
    lateinit var frontPhotoListener: () -> Unit
    lateinit var backPhotoListener: () -> Unit
    /**
     * Receives the record id and either `EMBPurchasedMedication.FRONT` or
     * `EMBPurchasedMedication.BACK`.
     */
    lateinit var deletePhotoListener: (id: Long, type: String) -> Unit
    lateinit var deliveryListener: ((medication: PurchasedMedication) -> Unit)

    override fun buildModels() {
        inputTextView {
            id("name")
            text(medication.purchasedMedication?.name ?: "")
            label(R.string.name)
            hint(R.string.name_product)
            textListener { medication.purchasedMedication?.name = it }
            isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
        }

        spinnerView {
            id("delivery")

            label(R.string.delivery)
            items(deliveryMethods.map { it.name })
            // Spinner positions are shifted by one against deliveryMethods because position 0 is
            // the prompt; no match gives -1 + 1, the prompt.
            selected(deliveryMethods.indexOfFirst { it.id == medication.deliveryMethod?.id } + 1)
            onSelectionChange { position ->
                if (position > 0) {
                    // Position 0 is the prompt, so the stored id stays as it was. The delivery
                    // listener still fires in that case.
                    medication.purchasedMedication?.deliveryMethodId = deliveryMethods[position - 1].id
                }
                // Receives the whole medication, with the new delivery id already stored when a
                // real method was picked.
                deliveryListener(medication)
            }
            isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
        }

        doubleEditTextView {
            id("double")

            firstLabel(R.string.thc)
            firstHint(R.string.select)
            firstValue(getValue(medication.purchasedMedication?.thc))

            secondLabel(R.string.cbd)
            secondHint(R.string.select)
            secondValue(getValue(medication.purchasedMedication?.cbd))

            // Both values are nullable in the base controller, and `!!` throws if either is unset
            // when this row is built.
            units(unitSystem!!)
            inputHelper(inputHelper!!)

            parameterFirst(InputMedication(medication, "THC"))
            parameterSecond(InputMedication(medication, "CBD"))

            clickListenerFirst(null)

            // Blank input is stored as 0f rather than null, so clearing the field records zero.
            // Any other text is normalised before it is parsed.
            listenerFirst { value ->
                var newValue = 0f
                if (!value.isNullOrBlank()) {
                    newValue = value.normalizeNumber().toFloat()
                }
                // The write is skipped when the parsed value equals the stored one.
                if (medication.purchasedMedication?.thc != newValue) {
                    medication.purchasedMedication?.thc = newValue
                }
            }
            listenerSecond { value ->
                var newValue = 0f
                if (!value.isNullOrBlank()) {
                    newValue = value.normalizeNumber().toFloat()
                }
                if (medication.purchasedMedication?.cbd != newValue) {
                    medication.purchasedMedication?.cbd = newValue
                }
            }
            isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
        }

        // Only records that already have an id get the inactive checkbox. The `!!` on `active`
        // means a saved record needs a non-null active flag.
        if (medication.purchasedMedication?.id != null) {
            checkBoxView {
                id("inactive")
                text("Inactive")
                // The checkbox shows the inverse of the active flag
                value(!medication.purchasedMedication?.active!!)
                // Checking the box stores active = false, and unchecking it stores true.
                onValueChange { checked ->
                    medication.purchasedMedication?.active = !checked
                }
                isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
            }
        }

        inputTextView {
            id("note")
            text(medication.purchasedMedication?.note)
            label(R.string.note)
            hint(R.string.add_a_note)
            textListener { updateNote(it) }
            isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
        }

        doublePhotoAddView {
            id("photo")
            frontPhotoListener(this@PurchasedProductDetailsController.frontPhotoListener)
            backPhotoListener(this@PurchasedProductDetailsController.backPhotoListener)
            frontPhotoUri(
                getPhotoUri(medication.purchasedMedication?.localFrontPhotoName, EMBPurchasedMedication.FRONT)
            )
            backPhotoUri(
                getPhotoUri(medication.purchasedMedication?.localBackPhotoName, EMBPurchasedMedication.BACK)
            )
            // The `!!` on the id throws for a record that has no id yet.
            backPhotoDeleteListener {
                deletePhotoListener(medication.purchasedMedication?.id!!, EMBPurchasedMedication.BACK)
            }
            frontPhotoDeleteListener {
                deletePhotoListener(medication.purchasedMedication?.id!!, EMBPurchasedMedication.FRONT)
            }
            picasso(picasso)
            isReadOnly(this@PurchasedProductDetailsController.isReadOnly)
        }
    }

    /**
     * A null value becomes an empty field, and 2.5f is shown as "2.5".
     */
    private fun getValue(value: Float?) = value?.toString() ?: ""

    private fun updateNote(note: String) {
        medication.purchasedMedication?.note = note
    }

    /**
     * Returns false when the name is null or blank, or when no delivery method id is stored. A
     * null `purchasedMedication` also fails, because its name reads as null. THC, CBD, note and
     * photos are not checked.
     */
    fun validateData(): Boolean {
        if (medication.purchasedMedication?.name == null) return false
        if (medication.purchasedMedication?.name.isNullOrBlank()) return false
        if (medication.purchasedMedication?.deliveryMethodId == null) return false
        return true
    }

    /**
     * A non-blank local name is parsed as a Uri. Otherwise, for example when it is null or "  ",
     * the remote photo URL for this medication and side comes from `urlCreator`.
     */
    private fun getPhotoUri(localPhotoName: String?, photoType: String): Uri {
        return if (!localPhotoName.isNullOrBlank()) {
            Uri.parse(localPhotoName)
        } else {
            urlCreator.purchasedProductPhoto(medication, photoType)
        }
    }
}
