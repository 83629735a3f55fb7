/*
 * Shows one supplement's details and opens the plan's store page. load fetches the supplement by
 * id on the io scheduler, fills the attached view with name, picture, prices, note, description
 * and meals on the main thread, and finishes with buildList. eCommerceClicked fetches the current
 * track the same way and hands the plan's store link and unavailable supplements to the view.
 */
package io.mbody360.tracker.more.ui.presenter

import android.text.TextUtils

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.more.ui.views.SupplementView
import io.mbody360.tracker.ui.formatters.HtmlFormatter
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SupplementPresenter constructor(private val userModel: UserModel, private val formatter: HtmlFormatter)
    : Presenter<SupplementView>() {
    fun load(id: Long) {
        Observable.just(userModel)
                .flatMap { userModel ->
                    userModel.getSupplementById(id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val supplement = it.supplement
                    val view = view()

                    if (view != null) {
                        // Reported as false when the result carries no plan.
                        view.hasStoreAssociated(it.plan?.hasStoreAssociated() ?: false)
                        view.setName(supplement.name)

                        view.setPicture(supplement.imageUrl)

                        // Example: msrp 20.0 with sale 20.0 shows "$20.0" as the sale price and no
                        // msrp. A null or zero sale price with msrp 20.0 also shows the msrp as
                        // the sale price. Two different non-zero prices set both, and two nulls
                        // clear both.
                        if (supplement.msrp != null && supplement.msrp == supplement.salePrice) {
                            view.setMsrp(null)
                            view.setSalePrice("$" + supplement.msrp)
                        } else if ((supplement.salePrice == null || supplement.salePrice == 0.0f) && supplement.msrp != null) {
                            view.setMsrp(null)
                            view.setSalePrice("$" + supplement.msrp)
                        } else if (supplement.salePrice != null && (supplement.msrp == null || supplement.msrp == 0.0f)) {
                            view.setMsrp(null)
                            view.setSalePrice("$" + supplement.salePrice)
                        } else if (supplement.msrp != null && supplement.salePrice != null) {
                            view.setMsrp("$" + supplement.msrp)
                            view.setSalePrice(supplement.salePrice.toString())
                        } else {
                            view.setMsrp(null)
                            view.setSalePrice(null)
                        }

                        view.setNote(supplement.description)

                        // With no HTML, the description is left as it was.
                        if(supplement.productDescriptionHTML != null) {
                            view.setDescription(formatter.format(supplement.productDescriptionHTML))
                        }

                        // Meal names are joined with ", ", so a result without meals gives the
                        // view an empty string.
                        val array = arrayListOf<String?>()
                        if(it.meals != null) {
                            for (meal in it.meals!!) {
                                array.add(meal.name)
                            }
                        }
                        view.setMeals(TextUtils.join(", ", array))
                        view.buildList()
                    }
                }
    }

    fun eCommerceClicked() {
        val view = view()

        // The view is taken when the click happens, and nothing is fetched if none is attached
        // then. The result goes to that same view.
        if (view != null) {
            Observable.just(userModel)
                    .flatMap {
                        userModel.getCurrentTrack()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Either value is null when the track has no plan relation or no plan.
                        view.showECommerce(it.planRel?.plan?.eCommerceUrl, it.planRel?.plan?.unavailableSupplements)
                    }
        }
    }

}
