/*
 * One hook that turns a screen's layout resource into the view the screen shows.
 */
package io.mbody360.tracker.ui.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Inflates a screen's layout and may wrap or change it before it becomes the content view.
 */
public interface ViewModifier {

    View modify(LayoutInflater inflater, @LayoutRes int layout);
}
