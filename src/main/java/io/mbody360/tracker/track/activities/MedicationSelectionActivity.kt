/*
 * Shows the plan's purchased products and returns the tapped product's id to the caller as the
 * activity result, which stays RESULT_CANCELED until a tap. The presenter fills the list, reports
 * read-only state and delivery methods, and hands over a product, which opens in a
 * NewProductDialog. That dialog's photo buttons start photo selection, and photoSide records which
 * side the picked image belongs to. Saving, deletion and photo removal are passed back to the
 * presenter, and the view methods below are its callbacks.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityPurchasedProductDetailsBinding
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBPurchasedMedication
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.adapters.MedicationSelectionController
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter
import io.mbody360.tracker.track.views.MedicationSelectionView
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.dialogs.NewProductDialog
import io.mbody360.tracker.ui.other.InputHelper
import javax.inject.Inject

/**
 * Lists the purchased products of the plan to pick one for a medication entry; the picked id goes
 * back as EXTRA_PRODUCT_ID. New products are added here, with their photos.
 */
class MedicationSelectionActivity : PhotoSelectionActivity(), MedicationSelectionView {

    @Inject
    lateinit var presenter: MedicationSelectionPresenter

    @Inject
    lateinit var inputHelper: InputHelper

    @Inject
    lateinit var unitSystem: EMBUnitSystem

    @Inject
    lateinit var urlCreator: UrlCreator

    @Inject
    lateinit var picasso: Picasso

    private lateinit var controller: MedicationSelectionController
    /**
     * Set by setDeliveryMethods and copied into each product dialog; it stays empty until the
     * presenter delivers the methods.
     */
    private var deliveryMethods: List<EMBMedicationDeliveryMethod> = listOf()
    /**
     * Holds the open product dialog, if any, so that a photo result arriving later can reach it.
     */
    private var productDialog: NewProductDialog? = null
    /**
     * Set by selectPhoto before photo selection starts and read in onPhotoSelected, because the
     * picked image arrives after that call has returned.
     */
    private var photoSide: String = EMBPurchasedMedication.FRONT
    /**
     * Set by setReadOnly and passed into each new product dialog; a dialog that is already open
     * keeps the value it was built with.
     */
    private var isReadOnly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extra is missing, and TrackModule receives that value
        // unchanged.
        val dayNumber = intent.getIntExtra(TrackBaseActivity.EXTRA_DAY_NUMBER, -1)
        // Injection must happen before the controller is built below, because the controller takes
        // the injected inputHelper and unitSystem.
        MBodyApplication.get(this).appComponent().plus(TrackModule(dayNumber)).inject(this)

        val binding = ActivityPurchasedProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fillToolbar(getString(R.string.your_cannabis_products), true)

        // A tap on a product ends the screen with that product's id as the result.
        controller = MedicationSelectionController(inputHelper, unitSystem) { productId ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PRODUCT_ID, productId))
            finish()
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = controller.adapter

        // The add button only asks the presenter for a new product; the dialog itself is opened in
        // setProduct.
        setNextListener { presenter.createNewProduct() }

        // Until a product is tapped, leaving the screen reports RESULT_CANCELED with no product
        // id.
        setResult(Activity.RESULT_CANCELED)
        // The view is bound before init so that anything init reports back has a view to reach.
        presenter.bindView(this)
        presenter.init()
        logScreenEvent("MedicationSelectionScreen")
    }

    override fun onDestroy() {
        // Undoes the bindView made in onCreate, before the activity itself is torn down.
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun setMedications(purchasedMedications: List<PurchasedMedication>) {
        controller.setData(purchasedMedications)
    }

    override fun setReadOnly(readOnly: Boolean) {
        // Called from the loading thread.
        runOnUiThread {
            isReadOnly = readOnly
            // In read-only mode the add button is hidden.
            setNextVisibility(if (readOnly) View.GONE else View.VISIBLE)
        }
    }

    override fun setDeliveryMethods(methods: List<EMBMedicationDeliveryMethod>) {
        deliveryMethods = methods
        // A product id that is not stored makes the presenter create a new product.
        presenter.loadProduct(NEW_PRODUCT_ID)
    }

    override fun setProduct(purchasedMedication: PurchasedMedication) {
        // The dialog takes the current isReadOnly value when it is created.
        val dialog = NewProductDialog(this, R.style.CustomDialog_Normal, isReadOnly)
        dialog.urlCreator = urlCreator
        dialog.picasso = picasso
        // Uses the list stored by setDeliveryMethods; if that has not run yet, the dialog gets an
        // empty list.
        dialog.deliveryMethod = deliveryMethods
        // The two photo lambdas record the side and then open photo selection; the third forwards
        // removal of a stored photo with the product id and side.
        dialog.setData(
            purchasedMedication,
            { selectPhoto(EMBPurchasedMedication.FRONT) },
            { selectPhoto(EMBPurchasedMedication.BACK) },
            { productId, side -> presenter.deletePhoto(productId, side) }
        )
        dialog.initializeWithTitle(getString(R.string.name_product))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        // Save hands the dialog's edited medication to the presenter and then closes the dialog.
        dialog.setPositiveButtonListener {
            presenter.updateMedicationChanges(dialog.medication)
            dialog.dismiss()
        }
        // Only a product that already has an id gets a delete button, so a new product shows none,
        // and the presenter validates a deletion before anything is removed.
        val productId = purchasedMedication.purchasedMedication?.id
        if (productId != null) {
            dialog.showNegativeButtonWithText(getString(R.string.word_delete))
            dialog.setNegativeButtonListener {
                presenter.validateDeletion(productId)
                dialog.dismiss()
            }
        }
        // Clearing the field on dismiss makes onPhotoSelected skip a dialog that has already
        // closed.
        dialog.setOnDismissListener { productDialog = null }
        productDialog = dialog
        dialog.show()
    }

    override fun productDeletable(id: Long) {
        // Deletion was judged allowed, so the presenter now carries it out.
        presenter.deleteProduct(id)
    }

    override fun productNotDeletable() {
        val dialog = MessageDialog(this)
        dialog.setData(getString(R.string.product_not_deletable))
        dialog.initializeWithTitle(getString(R.string.notice))
        dialog.showPositiveButtonWithText(getString(R.string.ok))
        dialog.setPositiveButtonListener { dialog.dismiss() }
        dialog.show()
    }

    override fun reloadItems() {
        // Reloading reruns the same init that filled the list on start.
        presenter.init()
    }

    override fun onError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    private fun selectPhoto(side: String) {
        // The side is stored first because the chosen photo only comes back later, in
        // onPhotoSelected.
        photoSide = side
        startPhotoSelection()
    }

    override fun onPhotoSelected(resultUri: Uri) {
        // Does nothing when no product dialog is open.
        productDialog?.updatePhoto(resultUri, photoSide)
    }

    override fun onPhotoError(localizedMessage: String) {
        Toast.makeText(this, localizedMessage, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        /**
         * Used by setDeliveryMethods when it asks the presenter to load a product.
         */
        private const val NEW_PRODUCT_ID = -1L
    }
}
