/*
 * Each implementation picks how fadeIn and fadeOut animate the given view.
 */
package io.mbody360.tracker.ui.animations;

import android.view.View;

/**
 * Shows and hides views with an animation.
 */
public interface UIAnimator {

    void fadeIn(View view);

    void fadeOut(View view);
}
