/*
 * Shows the detail page for one supplement, using an Epoxy controller whose models come from
 * fields the presenter fills in. onCreate wires the controller to the list and asks the presenter
 * to load the id passed in the launching intent. The presenter then pushes each value through the
 * setters, which only store it on the controller. Nothing is drawn until buildList asks the
 * controller to rebuild its models. The controller's cart callback and the base class's buy path
 * both end in the presenter's e-commerce handler.
 */
package io.mbody360.tracker.more.ui.activities

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivitySupplementBinding
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.more.ui.adapter.SupplementController
import io.mbody360.tracker.more.ui.presenter.SupplementPresenter
import io.mbody360.tracker.more.ui.views.SupplementView
import io.mbody360.tracker.ui.views.ViewModifier

import javax.inject.Inject
import javax.inject.Named

class SupplementActivity : BaseSupplementsActivity(), SupplementView {
    private lateinit var supplementController: SupplementController

    @Inject
    lateinit var presenter: SupplementPresenter

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier
    lateinit var list: EpoxyRecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before presenter is used below; the presenter field is lateinit.
        MBodyApplication.get(this).appComponent().plus(MainModule()).inject(this)
        val binding = ActivitySupplementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = binding.list

        // fill Toolbar
        val title = getString(R.string.more_supplements)
        fillToolbar(title, true)
        // The lambda passed in is the controller's cart action, so a tap on its buy item calls
        // cartClicked.
        supplementController = SupplementController { cartClicked() }
        list.setAdapter(supplementController.adapter)
        list.setLayoutManager(LinearLayoutManager(list.context))
        presenter.bindView(this)
        // Reads the supplement id from the "id" extra, which SupplementsActivity sets; a missing
        // extra loads id 0.
        presenter.load(intent.getLongExtra("id", 0))
    }

    override fun hasStoreAssociated(hasStoreAssociated: Boolean) {
        super.hasStoreAssociated(hasStoreAssociated)
        // Sets the controller flag after the base class has handled the store state; it takes
        // effect on the next model build.
        supplementController.shouldShowBuy = true
    }

    /**
     * Each setter only stores its value on the controller, so the presenter must call buildList
     * after setting them for the change to appear.
     */
    override fun setName(name: String?) {
        supplementController.supplementName = name
    }

    override fun setPicture(url: String?) {
        supplementController.supplementPictureUrl = url
    }

    override fun setMsrp(msrp: String?) {
        supplementController.msrp = msrp
    }

    override fun setSalePrice(salePrice: String?) {
        supplementController.salePrice = salePrice
    }

    override fun setNote(description: String?) {
        supplementController.note = description
    }

    override fun setMeals(meals: String?) {
        supplementController.meals = meals
    }

    override fun setDescription(descriptionHTML: String?) {
        supplementController.description = descriptionHTML
    }

    override fun buildList() {
        // Rebuilds the Epoxy models from whatever values the setters have stored so far.
        supplementController.requestModelBuild()
    }

    override fun cartClicked() {
        presenter.eCommerceClicked()
    }
}
