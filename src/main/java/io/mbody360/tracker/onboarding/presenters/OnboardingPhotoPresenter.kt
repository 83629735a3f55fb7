/*
 * Onboarding photo step. On bind, it loads the current client off the main thread to show the
 * name, and shows the profile photo if a photo id was saved earlier. Picking an image shows it at
 * once, uploads it for that client, and stores the returned id under the "photo_id" key that
 * bindView reads. That preference is the only link between the two paths.
 */
package io.mbody360.tracker.onboarding.presenters

import android.net.Uri
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.views.OnboardingPhotoView
import io.mbody360.tracker.ui.presenters.Presenter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OnboardingPhotoPresenter(
    val userModel: UserModel,
    val urlCreator: UrlCreator,
    val preferences: RxSharedPreferences
) : Presenter<OnboardingPhotoView>() {

    override fun bindView(view: OnboardingPhotoView) {
        super.bindView(view)
        scope.launch(errorHandler) {
            val current = withContext(Dispatchers.IO) { userModel.getCurrentClient().toBlocking().first() }
            val firstName = current.client.firstName
            val lastName = current.client.lastName
            view.setName(firstName, lastName)
            // An empty default means no photo id has been stored yet, so the avatar is left unset.
            val photoId = preferences.getString("photo_id", "").get()
            if (!photoId.isNullOrBlank()) {
                val uri = urlCreator.profilePhoto(photoId)
                view.setAvatar(uri)
            }
            view()?.renderView()
        }
    }

    fun setAvatarUri(uri: Uri) {
        view()?.setAvatar(uri)
        Timber.d("Uri : %s", uri)
        Timber.d("Path : %s", uri.path)
        // The try block handles failures itself rather than using errorHandler, so the view can be
        // told which uri failed.
        scope.launch {
            try {
                val photo = withContext(Dispatchers.IO) {
                    val current = userModel.getCurrentClient().toBlocking().first()
                    userModel.updateAvatar(current.client.serverId, File(uri.path!!)).toBlocking().first()
                }
                Timber.d("Update pass success")
                preferences.getString("photo_id").set(photo.photoId)
            } catch (throwable: Throwable) {
                Timber.e("Update pass error: %s", throwable.localizedMessage)
                view()?.uploadAvatarError(uri)
            }
        }
    }
}
