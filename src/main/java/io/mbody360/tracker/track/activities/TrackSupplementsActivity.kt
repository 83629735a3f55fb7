/*
 * Runs the screen for ticking off a day's supplements. TrackSupplementsPresenter fetches the list,
 * and the activity hands it to an Epoxy TrackSupplementsController whose adapter backs the list.
 * Tapping a supplement sends it to presenter.savePendingEntry, and tapping its info opens a
 * SupplementsDialog. A buy button, added when the presenter reports a store, goes through the
 * presenter to a recommended-products dialog. The goal callbacks do nothing on this screen.
 */
package io.mbody360.tracker.track.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyControllerAdapter
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.main.others.SupplementDataClass
import io.mbody360.tracker.more.ui.fragment.RecommendedProductsDialogFragment
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.TrackSupplementsController
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.TrackSupplementsPresenter
import io.mbody360.tracker.track.views.TrackSupplementsView
import io.mbody360.tracker.ui.dialogs.SupplementsDialog
import javax.inject.Inject

class TrackSupplementsActivity : TrackBaseActivity(), TrackSupplementsView {

    @Inject
    lateinit var presenter: TrackSupplementsPresenter

    /**
     * Taken from the lazy controller, so reading the adapter also creates the controller.
     */
    val adapter: EpoxyControllerAdapter by lazy { controller.adapter }

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    private val controller by lazy {
        // The lambdas read presenter only when a click happens, so the controller may be built
        // before injection as long as no click comes first.
        TrackSupplementsController(
                supplementInfoListener = {
                    showSupplementInfoDialog(it)
                },
                supplementClicked = {
                    presenter.savePendingEntry(it)
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ItemBackgroundTheme_Purple)
        super.onCreate(savedInstanceState)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        controller.isReadOnly = isReadOnly
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        // The day entry is not used, because the presenter loads the supplements on its own.
        presenter.getSupplements()
    }

    override fun setTrackedGoal(entry: TrackedGoal) {
    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {
    }

    override fun setEntries(supplements: List<SupplementDataClass>) {
        controller.supplementsData = supplements
        // Setting supplementsData does not redraw by itself, and requestModelBuild asks Epoxy to
        // rebuild the models from it.
        controller.requestModelBuild()
        progress.visibility = View.GONE
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        // The values are only stored on the controller, and no rebuild is requested here.
        controller.dayNumber = dayNumber
        controller.duration = duration
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)

        val dayText = getString(R.string.more_supplements)
        this.fillToolbar(dayText, true)
        setPresenter(presenter)

        // Records a screen-view event under this fixed screen name.
        logScreenEvent("TrackSupplementsScreen")

    }

    override fun hasStoreAssociated(hasStore: Boolean) {
        // A click on the button goes through cartClicked to presenter.eCommerceClicked, which
        // answers through showECommerce.
        showBuyButton { cartClicked() }
    }

    override fun showECommerce(eCommerceUrl: String?, unavailableSupplements: String?) {
        // Either value may be null and is passed on unchanged. The fragment is shown with the tag
        // "recommended_products".
        RecommendedProductsDialogFragment.newInstance(eCommerceUrl, unavailableSupplements).show(supportFragmentManager, "recommended_products")
    }

    private fun cartClicked() {
        presenter.eCommerceClicked()
    }

    internal fun showSupplementInfoDialog(supplement: EMBPlanDaySupplement) {
        val dialog = SupplementsDialog(this)
        dialog.setData(supplement)
        dialog.initializeWithTitle(supplement.name)
        dialog.show()
    }
}
