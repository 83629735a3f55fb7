/*
 * Shows and edits a purchased medication through a PurchasedProductDetailsController. The caller
 * must set urlCreator, picasso and deliveryMethod before the controller is first touched, because
 * its lazy block reads them. setData then hands over the medication and photo callbacks and builds
 * the models. Picking a delivery method swaps the controller's medication and rebuilds, and
 * updatePhoto records a chosen photo's URI and rebuilds. In read-only mode save and cancel are
 * disabled; otherwise save fires its callback only when the controller validates the data.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import android.net.Uri

import com.squareup.picasso.Picasso

import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBPurchasedMedication
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.adapters.PurchasedProductDetailsController

class NewProductDialog (
    context: Context,
    themeResId: Int?,
    private val isReadOnly: Boolean
) : CustomDialog(context, themeResId) {

    lateinit var urlCreator: UrlCreator
    lateinit var picasso: Picasso
    lateinit var deliveryMethod: List<EMBMedicationDeliveryMethod>

    override val customDialogController: PurchasedProductDetailsController by lazy {
        PurchasedProductDetailsController(
            unitSystem,
            inputHelper,
            deliveryMethod,
            urlCreator,
            picasso
        )
    }

    fun setData(
        medication: PurchasedMedication,
        frontPhotoListener: () -> Unit,
        backPhotoListener: () -> Unit,
        deletePhotoListener: (Long, String) -> Unit
    ) {
        customDialogController.medication = medication
        customDialogController.frontPhotoListener = frontPhotoListener
        customDialogController.backPhotoListener = backPhotoListener
        customDialogController.deletePhotoListener = deletePhotoListener
        customDialogController.isReadOnly = isReadOnly
        customDialogController.deliveryListener = {
            customDialogController.medication = it
            customDialogController.requestModelBuild()
        }
        customDialogController.requestModelBuild()
    }

    override fun initializeWithTitle(title: String) {
        super.initializeWithTitle(title)
        saveBtn.isEnabled = !isReadOnly
        cancelBtn.isEnabled = !isReadOnly
    }

    public override fun setPositiveButtonListener(function: () -> Unit) {
        // When validation fails, the callback is skipped.
        saveBtn.setOnClickListener {
            if(validateData()) {
                function()
            }
        }
    }

    private fun validateData(): Boolean {
        return customDialogController.validateData()
    }

    val medication get() = customDialogController.medication

    fun updatePhoto(uri: Uri, currentPhotoSelection: String) {
        // Any selection other than FRONT goes to the back photo. If purchasedMedication is null
        // nothing is written, but the models are still rebuilt.
        if(currentPhotoSelection == EMBPurchasedMedication.FRONT) {
            customDialogController.medication.purchasedMedication?.localFrontPhotoName = uri.toString()
        } else {
            customDialogController.medication.purchasedMedication?.localBackPhotoName = uri.toString()
        }
        customDialogController.requestModelBuild()
    }

}
