/*
 * Base for app fragments. It holds an injected screen-view logger and a main-thread Handler, and
 * both lateinit fields must be set before use. It runs UI work only while the fragment still has a
 * live view, hands itself to the leak watcher on destroy, and logs screen views under the
 * subclass's class name.
 */
package io.mbody360.tracker.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.utils.FirebaseEventsLogger
import javax.inject.Inject
import javax.inject.Named

abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var firebaseEventsLogger: FirebaseEventsLogger
    @Inject
    @Named("main_thread_handler")
    lateinit var mainThreadHandler: Handler

    /**
     * On the main thread with a live fragment, the runnable runs at once. Otherwise it is posted,
     * and liveness is checked again when the post runs, because the fragment may be removed or
     * lose its view in the meantime.
     */
    fun runOnUiThreadIfFragmentAlive(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper() && isFragmentAlive) {
            runnable.run()
        } else {
            mainThreadHandler.post(Runnable {
                if (isFragmentAlive) {
                    runnable.run()
                }
            })
        }
    }

    /**
     * Alive means attached to an activity, added, not detached, not being removed, and holding a
     * view. Before onCreateView returns, view is null, so work is deferred.
     */
    private val isFragmentAlive: Boolean
        private get() = (activity != null && isAdded && !isDetached && view != null
                && !isRemoving)

    override fun onDestroy() {
        // context!! throws if the fragment has no context here. The watch call is made before
        // super.onDestroy.
        MBodyApplication[context!!].appComponent().leakCanaryProxy().watch(this)
        super.onDestroy()
    }

    /**
     * Null when detached. Throws ClassCastException if the host activity is not a BaseActivity.
     */
    val baseActivity: BaseActivity?
        get() = activity as BaseActivity?

    protected fun logScreenEvent(screenName: String) {
        // This is the runtime subclass's simple name, not BaseFragment's.
        val screenClass = javaClass.simpleName
        firebaseEventsLogger.logScreenView(screenName, screenClass)
    }
}
