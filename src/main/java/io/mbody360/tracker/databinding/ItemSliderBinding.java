/*
 * Binds the item_slider layout: a RelativeLayout root with min, max and progress labels, a SeekBar
 * and a text view. inflate builds the tree and calls bind, which fetches the five children in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise each field is set once and never changes.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemSliderBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView maxLabel;

    public final TextView minLabel;

    public final TextView progressLabel;

    public final SeekBar seekBar;

    public final TextView text;

    private ItemSliderBinding(RelativeLayout rootView, TextView maxLabel, TextView minLabel,
            TextView progressLabel, SeekBar seekBar, TextView text) {
        this.rootView = rootView;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.progressLabel = progressLabel;
        this.seekBar = seekBar;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach false even when attachToRoot is true; attaching is then done with
     * addView, which fails if parent is null.
     */
    public static ItemSliderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_slider, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSliderBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Breaking on null keeps the success path linear. Example: with maxLabel and minLabel
        // present but progressLabel missing, id equals R.id.progressLabel at the break, seekBar
        // and text are never looked up, and the message names progressLabel.
        missingId: {
            id = R.id.maxLabel;
            TextView maxLabel = rootView.findViewById(id);
            if (maxLabel == null) {
                break missingId;
            }

            id = R.id.minLabel;
            TextView minLabel = rootView.findViewById(id);
            if (minLabel == null) {
                break missingId;
            }

            id = R.id.progressLabel;
            TextView progressLabel = rootView.findViewById(id);
            if (progressLabel == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = androidx.work.R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all five lookups succeed, so a missing child
            // is reported before a wrong root type.
            return new ItemSliderBinding((RelativeLayout) rootView, maxLabel, minLabel,
                    progressLabel, seekBar, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
