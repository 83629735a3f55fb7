/*
 * Drives a chat screen. On binding it loads the practitioner header and the sender id, and on
 * request it streams message lists and saves outgoing messages. Every chain starts from the
 * injected ChatModel, does its work on the IO scheduler and delivers results to the view on the
 * main thread. Failures are printed and reported through networkError. The subscriptions made in
 * bindView and getMessages are handed to unsubscribeOnUnbindView, so they live only as long as the
 * current binding.
 */
package io.mbody360.tracker.main.ui.presenters

import android.net.Uri
import io.mbody360.tracker.api.ChatModel
import io.mbody360.tracker.jobs.SendChatMessages
import io.mbody360.tracker.main.ui.views.ChatView
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.presenters.Presenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatPresenter(private  val chatModel: ChatModel, private  val urlCreator: UrlCreator): Presenter<ChatView>() {

    override fun bindView(view: ChatView) {
        super.bindView(view)
        // currentTrack is read as a plain value inside map. The header is then filled from that
        // plan's practitioner: the photo id is turned into a URL by urlCreator, and the display
        // name is passed through.
        val header = Observable.just(chatModel)
                .map { model -> model.currentTrack }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { plan ->
                            view.setPractitionerAvatar(urlCreator.practitionerPhoto(plan.practitioner.photoId));
                            view.setPractitionerDisplayName(plan.practitioner.displayName)
                        },
                        { e ->
                            print(e.message)
                            view.networkError()
                        }
                )

        // senderId is itself an Observable, so flatMap forwards every id it emits to the view, not
        // just one value.
        val senderId = Observable.just(chatModel)
                .flatMap { model -> model.senderId }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { s -> view.setSenderId(s)},
                        {e ->
                            print(e.message)
                            view.networkError()
                        }
                )
        unsubscribeOnUnbindView(header, senderId)
    }

    /**
     * Nothing is fetched when no view is bound. The subscription is registered for unbind, so
     * nothing is delivered to the captured view after unbinding.
     */
    fun  getMessages() {
        view()?.let {
            view ->
            val subscription = Observable.just(chatModel)
                    .flatMap { model -> model.newChatMessages }
                    .switchMap { _ -> chatModel.chatMessages }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { messages ->
                                view.showMessages(messages)
                            },
                            { e ->
                                print(e.message)
                                view.networkError()
                            }
                    )
            unsubscribeOnUnbindView(subscription)
        }

    }

    fun sendMessage(message:String, mediaUri: Uri?) {
        // This subscription is not passed to unsubscribeOnUnbindView, so a save that finishes
        // after unbinding still calls the captured view.
        view()?.let {
            view ->
            Observable.just(chatModel)
                    .flatMap { it.saveChatMessage(message, mediaUri) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { message ->
                                view.showNewMessage(message)
                            },
                            { e ->
                                print(e.message)
                                view.networkError()
                            },
                            {
                               // Runs only when the save completes without error. An error skips
                               // onCompleted, so a failed save schedules no send job.
                               SendChatMessages.scheduleJob()
                            }
                    )
        }

    }
}
