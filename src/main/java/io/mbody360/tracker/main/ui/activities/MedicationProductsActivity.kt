/*
 * Shows product lists in a tab pager and runs the edit flow for one product. A tap from a tab
 * fragment stores the id in productToOpen and calls createNewProduct. setDeliveryMethods then
 * keeps the list and loads that product. setProduct builds the edit dialog around it. Photo picks
 * go through the inherited picker: photoSide records which side was asked for, and the picked file
 * name is written onto currentProduct before the dialog is refilled. The presenter is bound before
 * init and unbound in onDestroy.
 */
package io.mbody360.tracker.main.ui.activities

import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.squareup.picasso.Picasso

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityMedicationProductsBinding
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBPurchasedMedication
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.adapters.MedicationProductsAdapter
import io.mbody360.tracker.track.fragments.MyProductsFragment
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter
import io.mbody360.tracker.track.views.MedicationSelectionView
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.dialogs.NewProductDialog

import javax.inject.Inject

/**
 * The plan's recommended products and the user's own products, in two tabs. Tapping one of the
 * user's products opens it for editing; the dialog's photos are taken through the photo picker.
 */
class MedicationProductsActivity : PhotoSelectionActivity(), MedicationSelectionView,
    MyProductsFragment.MyProductsListener {

    @Inject
    lateinit var presenter: MedicationSelectionPresenter

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var urlCreator: UrlCreator

    private lateinit var adapter: MedicationProductsAdapter
    private var deliveryMethods: List<EMBMedicationDeliveryMethod> = emptyList()
    /**
     * Product to load once the delivery methods arrive; it is 0 when the tapped item had no id.
     */
    private var productToOpen: Long = 0
    private var readOnly = false
    /**
     * The edit dialog while it is showing, otherwise null; its dismiss listener clears it, so
     * onPhotoSelected only refills a dialog still on screen.
     */
    private var productDialog: NewProductDialog? = null
    /**
     * Product being edited; the save button sends this object, so photo names that onPhotoSelected
     * wrote onto it are included.
     */
    private var currentProduct: PurchasedMedication? = null
    private var photoSide = EMBPurchasedMedication.FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Products do not depend on a plan day, so 0 is passed to TrackModule.
        MBodyApplication.get(this).appComponent().plus(TrackModule(0)).inject(this)
        val binding = ActivityMedicationProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fillToolbar(getString(R.string.more_medication), true)

        adapter = MedicationProductsAdapter(this, supportFragmentManager)
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)

        // Bound before init, so any results the presenter delivers during init reach this view.
        presenter.bindView(this)
        presenter.init()
        logScreenEvent("MedicationProductsScreen")
    }

    override fun onDestroy() {
        // An open edit dialog is closed with the activity, and its dismiss listener then clears
        // productDialog.
        productDialog?.dismiss()
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * The delivery methods are loaded first, since the edit dialog lists them.
     */
    override fun onProductClicked(productId: Long?) {
        // A null id falls back to 0 and still goes on to loadProduct.
        productToOpen = productId ?: 0
        presenter.createNewProduct()
    }

    override fun setDeliveryMethods(methods: List<EMBMedicationDeliveryMethod>) {
        deliveryMethods = methods
        // Only after the methods are stored is the product loaded, so setProduct can hand them to
        // the dialog.
        presenter.loadProduct(productToOpen)
    }

    override fun setProduct(purchasedMedication: PurchasedMedication) {
        currentProduct = purchasedMedication
        // The readOnly value last set by the presenter decides whether the dialog is built
        // read-only.
        val dialog = NewProductDialog(this, R.style.CustomDialog_Normal, readOnly)
        dialog.urlCreator = urlCreator
        dialog.picasso = picasso
        dialog.deliveryMethod = deliveryMethods
        showProductData(dialog, purchasedMedication)
        // A generic title is used when the product has no medication or the medication has no
        // name.
        dialog.initializeWithTitle(purchasedMedication.purchasedMedication?.name ?: getString(R.string.name_product))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // Saves currentProduct, the object that the photo callbacks have been writing to.
            presenter.updateMedicationChanges(currentProduct)
            dialog.dismiss()
        }
        dialog.showNegativeButtonWithText(getString(R.string.cancel))
        dialog.setNegativeButtonListener { dialog.dismiss() }
        dialog.setOnDismissListener { productDialog = null }
        productDialog = dialog
        dialog.show()
    }

    private fun showProductData(dialog: NewProductDialog, product: PurchasedMedication) {
        // The front and back callbacks start the photo picker for their side, and the delete
        // callback passes the photo id and side to the presenter.
        dialog.setData(
            product,
            { selectPhoto(EMBPurchasedMedication.FRONT) },
            { selectPhoto(EMBPurchasedMedication.BACK) },
            { id, side -> presenter.deletePhoto(id, side) }
        )
    }

    private fun selectPhoto(side: String) {
        // Stored before the picker starts because the result arrives later in onPhotoSelected,
        // which reads it.
        photoSide = side
        startPhotoSelection()
    }

    /**
     * The picked photo is kept on the product as a local file until the product is saved and
     * synced.
     */
    override fun onPhotoSelected(resultUri: Uri?) {
        // With no product being edited, or one without medication data, the picked photo is
        // dropped.
        val product = currentProduct ?: return
        val medication = product.purchasedMedication ?: return
        if (photoSide == EMBPurchasedMedication.FRONT) {
            // A null result clears the stored name for that side.
            medication.localFrontPhotoName = resultUri?.toString()
        } else {
            medication.localBackPhotoName = resultUri?.toString()
        }
        // Refills the open dialog so the new photo appears; if the dialog was dismissed meanwhile,
        // only the product is updated.
        productDialog?.let { showProductData(it, product) }
    }

    override fun onPhotoError(localizedMessage: String?) {
        Toast.makeText(this, localizedMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    override fun setMedications(purchasedMedications: List<PurchasedMedication>) {
        // The lists are shown by the tab fragments, which load them themselves.
    }

    override fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    override fun reloadItems() {
        adapter.reloadProducts()
    }

    override fun productDeletable(id: Long?) {
        // A null id is ignored and nothing is deleted.
        id?.let { presenter.deleteProduct(it) }
    }

    override fun productNotDeletable() {
        Toast.makeText(this, R.string.generic_error_processing_request, Toast.LENGTH_SHORT).show()
    }

    override fun onError() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
