package io.mbody360.tracker.ui.presenters;

import java.lang.ref.WeakReference;

/**
 * Base of the screen presenters. A screen binds itself when it is created and unbinds when it is
 * destroyed; view() gives the bound screen, or null when none is bound (or it was collected), so
 * results that arrive late are dropped.
 */
public abstract class Presenter<V> {

    private WeakReference<V> view;

    public void bindView(V view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Only the screen that is bound can unbind itself, so a new screen bound in between stays.
     */
    public void unbindView(V view) {
        if (this.view != null && this.view.get() == view) {
            this.view = null;
        }
    }

    public V view() {
        return view == null ? null : view.get();
    }
}
