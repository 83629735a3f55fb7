/*
 * Builds the option list for a plan screen and fetches the "what_to_eat" recipe category.
 * fetchCategory reads the current track and the video list synchronously on the IO scheduler and
 * fills items from what they contain. It then switches to the category lookup, whose result
 * reaches the view on the main thread. Because items are filled before the category is requested,
 * getItems already holds the options by the time categoryFetched is called.
 */
package io.mbody360.tracker.main.ui.presenters

import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.main.ui.adapters.PlanFragmentAdapter
import io.mbody360.tracker.main.ui.views.PlanFragmentView
import io.mbody360.tracker.ui.presenters.Presenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class PlanFragmentPresenter(val model: UserModel) : Presenter<PlanFragmentView>() {

    private var items: ArrayList<PlanItemDataHolder> = arrayListOf()

    fun fetchCategory() {
        view()?.let {
            view ->
            val subscription = Observable.just(model)
                    .flatMap {
                        // toBlocking().first() waits for the first emission on the IO thread. If a
                        // source ends empty or fails, the error goes to the Timber handler and the
                        // view gets no callback.
                        val track = model.currentTrack.toBlocking().first()
                        // Elvis binds tighter than >, so this reads (size ?: 0) > 0. A null
                        // supplements list therefore counts as size 0 and gives false.
                        val hasSupplements: Boolean = track.supplements()?.size ?: 0 > 0
                        val hasDocuments: Boolean = track.planDocuments().isNotEmpty()
                        val hasVideos: Boolean = model.videos.toBlocking().first().size > 0


                        createItems(hasSupplements, hasDocuments, hasVideos)
                        model.getRecipeCategoryByTag("what_to_eat")
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { category ->
                                view.categoryFetched(category)
                            },
                            {//Error
                                e-> Timber.e(e.message)
                            }
                    )
            unsubscribeOnUnbindView(subscription)

        }
    }

    private fun createItems(hasSupplements: Boolean, hasDocuments: Boolean, hasVideos: Boolean) {

        // The four fixed options always come first, in this order. The optional ones follow in
        // supplements, documents, videos order. For example, documents alone give five items
        // ending with PLAN_DOCUMENTS.
        items.add(PlanItemDataHolder(R.string.what_to_eat, R.drawable.ic_what_to_eat, PlanFragmentAdapter.PlanFragmentOptionType.WHAT_TO_EAT))
        items.add(PlanItemDataHolder(R.string.plan_daily_guides, R.drawable.ic_daily_guide, PlanFragmentAdapter.PlanFragmentOptionType.DAILY_GUIDES))
        items.add(PlanItemDataHolder(R.string.recipes, R.drawable.ic_recipes, PlanFragmentAdapter.PlanFragmentOptionType.RECIPES))
        items.add(PlanItemDataHolder(R.string.shopping_list, R.drawable.ic_shopping, PlanFragmentAdapter.PlanFragmentOptionType.SHOPPING_LIST))

        if (hasSupplements) {
            items.add(PlanItemDataHolder(R.string.more_supplements, R.drawable.ic_supplements, PlanFragmentAdapter.PlanFragmentOptionType.SUPPLEMENTS))
        }

        if (hasDocuments) {
            items.add(PlanItemDataHolder(R.string.plan_documents, R.drawable.ic_documents, PlanFragmentAdapter.PlanFragmentOptionType.PLAN_DOCUMENTS))
        }

        if (hasVideos) {
            items.add(PlanItemDataHolder(R.string.more_video, R.drawable.ic_video, PlanFragmentAdapter.PlanFragmentOptionType.VIDEOS))
        }

    }

    /**
     * Returns the backing list itself, not a copy, so callers see items that are added later.
     */
    fun getItems():List<PlanItemDataHolder> {
        return items
    }

    /**
     * Pairs a string resource and an icon resource with the PlanFragmentAdapter option type they
     * represent.
     */
    data class PlanItemDataHolder (val stringRes: Int, val resId: Int, val type: PlanFragmentAdapter.PlanFragmentOptionType)
}
