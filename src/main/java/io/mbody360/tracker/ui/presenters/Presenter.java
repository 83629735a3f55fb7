/*
 * The screen is held weakly, so a presenter that outlives it does not keep it in memory. Unbinding
 * clears the subscriptions and cancels only the scope's children, so the same presenter can be
 * bound again and start new work.
 */
package io.mbody360.tracker.ui.presenters;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Base of the screen presenters. A screen binds itself when it is created and unbinds when it is
 * destroyed; view() gives the bound screen, or null when none is bound (or it was collected), so
 * results that arrive late are dropped. Work started for a screen, Rx subscriptions handed to
 * unsubscribeOnUnbindView and coroutines launched in scope (on the main thread), is stopped when
 * that screen unbinds; failures of those coroutines go to the error handler, which logs them.
 */
public abstract class Presenter<V> {

    /**
     * Returning Unit.INSTANCE satisfies the Kotlin lambda type from Java; the handler sees only
     * the failures that no coroutine caught.
     */
    private final CoroutineExceptionHandler errorHandler =
            CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
                Timber.e(throwable);
                return Unit.INSTANCE;
            });

    /**
     * MainScope carries a SupervisorJob, so one failed coroutine does not cancel the others or the
     * scope.
     */
    protected final CoroutineScope scope = CoroutineScopeKt.plus(CoroutineScopeKt.MainScope(), errorHandler);

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private WeakReference<V> view;

    public void bindView(V view) {
        // Binding replaces an earlier screen without stopping its work; only unbindView stops it.
        this.view = new WeakReference<>(view);
    }

    /**
     * Only the screen that is bound can unbind itself, so a new screen bound in between stays.
     */
    public void unbindView(V view) {
        if (this.view != null && this.view.get() == view) {
            this.view = null;
            // clear is used rather than unsubscribe, because an unsubscribed CompositeSubscription
            // would unsubscribe every later addition at once.
            subscriptions.clear();
            JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        }
    }

    public V view() {
        return view == null ? null : view.get();
    }

    protected CoroutineExceptionHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Loads what the bound screen shows; presenters that load on demand override it.
     */
    public void init() {
    }

    /**
     * Keeps the subscriptions until the bound screen unbinds, then unsubscribes them.
     */
    protected void unsubscribeOnUnbindView(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) {
            // A subscription added while no screen is bound stays until a later unbind clears the
            // set.
            this.subscriptions.add(subscription);
        }
    }
}
