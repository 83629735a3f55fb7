/*
 * View holder for a bedtime row. bind shows either the stored time string or a select marker. A
 * tap parses that string back into hours and minutes and passes them to
 * DateViewListener.onOpenCalendar. The isDone flag given at construction disables the row for the
 * holder's lifetime.
 */
package io.mbody360.tracker.track.others;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemWithIconBinding;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

public class DateViewHolder extends RecyclerView.ViewHolder {

    ColouredConstraintLayout root;
    ImageView icon;
    TextView name;
    TextView value;
    TextView unit;
    ImageView select;

    private final DateViewListener listener;

    public DateViewHolder(View view, boolean isDone, DateViewListener listener) {
        super(view);
        ItemWithIconBinding binding = ItemWithIconBinding.bind(view);
        root = binding.root;
        icon = binding.icon;
        name = binding.text;
        value = binding.value;
        unit = binding.unit;
        select = binding.select;
        // The click handler is attached before listener is assigned, but it only reads the field
        // when a click happens.
        root.setOnClickListener((v) -> onClicked());
        this.listener = listener;

        icon.setVisibility(View.GONE);
        unit.setVisibility(View.GONE);

        // When isDone is true the root is disabled, so taps no longer reach onClicked.
        root.setEnabled(!isDone);
    }

    public static DateViewHolder newInstance(ViewGroup parent, boolean isDone,
                                             DateViewListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_icon, parent, false);
        return new DateViewHolder(view, isDone, listener);
    }

    public void onClicked() {
        if (listener != null) {
            // Parses the displayed text as "H:M". For example, "22:15" yields 22 and 15, while
            // empty text sends -1 and -1.
            String date = value.getText().toString();
            int hours = -1;
            int minutes = -1;
            if (!TextUtils.isEmpty(date)) {
                String[] values = date.split(":");
                hours = Integer.parseInt(values[0]);
                minutes = Integer.parseInt(values[1]);
            }
            listener.onOpenCalendar(hours, minutes);
        }
    }

    public void bind(final String date) {
        name.setText(R.string.track_time_to_bed);

        boolean isYes = !TextUtils.isEmpty(date);
        root.setHasValue(isYes);
        if (isYes) {
            value.setVisibility(View.VISIBLE);
            select.setVisibility(View.GONE);
            // A set value dims the background to 76 of 255, about 30% opacity; with no value it
            // goes back to fully opaque at 255.
            root.getBackground().setAlpha(76);
            value.setText(date);
        } else {
            select.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);
            root.getBackground().setAlpha(255);
        }

    }

    public interface DateViewListener {
        void onOpenCalendar(int hours, int minutes);
    }
}
