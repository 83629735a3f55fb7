package io.mbody360.tracker.main.ui.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.extensions.sendReportToCrashlytics
import io.mbody360.tracker.main.ui.views.ContactView
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.presenters.Presenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ContactPresenter(private val model: TrackModel, val urlCreator: UrlCreator) : Presenter<ContactView>() {


    /**
     * Reading this property starts the load; it returns null when no view is bound and Unit
     * otherwise.
     */
    val contactInfo: Unit?
        get() = view()?.let {
            view ->
            view.showLoader(true)
            // The loader stays visible if loading fails, because the error branch only reports the
            // exception.
            val subscription = model
                    .current
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                it.let {
                                    plan ->
                                    plan.practitioner?.let {
                                        practitioner->
                                        view.showTextChat(practitioner.enableTextMessaging?:false)
                                        view.setPractitionerAvatar(urlCreator.practitionerPhoto(practitioner.photoId));
                                        view.setPractitionerDisplayName(practitioner.displayName)
                                        view.setPractitionerContactText(practitioner.contactText)
                                        view.setPractitionerEmail(practitioner.email)
                                        view.setPractitionerPhones(plan.clientRel.practitionerRel.phones);
                                    }

                                }
                                view.showLoader(false)
                            },
                            {//onError
                                e -> sendReportToCrashlytics(e)
                            }

                    )
            // Tied to unbind so a late result cannot reach a detached view.
            unsubscribeOnUnbindView(subscription)

            // The unread count is set right away, independent of the plan request.
            view.setUnreadCount(model.unreadMessages)
        }

    fun updateUnreadCount() {
        view()?.let {
            it.setUnreadCount(model.unreadMessages)
        }
    }
}
