/*
 * Fades views in and out over the platform's long animation duration, which is read once from
 * resources at construction. Each call first makes the view visible so the alpha change can be
 * seen. It then starts the view's animator, whose end listener sets the final visibility: VISIBLE
 * after a fade in, GONE after a fade out.
 */
package io.mbody360.tracker.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import javax.inject.Inject;

public class UIObjectAnimator implements UIAnimator {

    private final int longAnimTime;

    @Inject
    public UIObjectAnimator(Context context) {
        // The value is in milliseconds.
        longAnimTime = context.getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        // animate() returns the view's single animator, so setListener replaces any listener left
        // there by an earlier fade.
        view.animate()
                .setDuration(longAnimTime)
                .alpha(1)
                .setListener(new FadeInListenerAdapter(view));
    }

    @Override
    public void fadeOut(View view) {
        // A view that is GONE is shown first; the fade starts from its current alpha.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(longAnimTime)
                .alpha(0)
                .setListener(new FadeOutListenerAdapter(view));
    }

    private static class FadeInListenerAdapter extends AnimatorListenerAdapter {
        private final View view;

        public FadeInListenerAdapter(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private static class FadeOutListenerAdapter extends AnimatorListenerAdapter {
        private final View view;

        public FadeOutListenerAdapter(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // GONE takes the view out of layout while its alpha stays 0, so only a later fadeIn
            // brings it back.
            view.setVisibility(View.GONE);
        }
    }
}
