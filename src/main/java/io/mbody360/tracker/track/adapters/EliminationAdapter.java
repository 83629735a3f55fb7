/*
 * Drives a list for one day's elimination tracking: a day header row, a count input row, a section
 * title, then one checkbox row per stool quality. Rows appear only once an entry is set; the
 * quality list is supplied separately through setItems. Checkbox rows call back into the adapter,
 * which adds or removes the quality on the shared entry. updateEntry rewrites the count, clears
 * the qualities when the count is none, and rebinds so the checkboxes turn disabled. Row kinds are
 * fixed by position, not by data.
 */
package io.mbody360.tracker.track.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemTextTitleBinding;
import io.mbody360.tracker.databinding.ItemToggleBinding;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBStoolQuality;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.ui.adapters.BaseItemHolder;
import io.mbody360.tracker.ui.adapters.InputItemHolder;
import io.mbody360.tracker.ui.other.BackgroundColoured;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EliminationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types: positions 0, 1 and 2 map to the first three types and every later position
     * is a quality row.
     */
    private static final int TRACK_TRACK = 0;
    private static final int TRACK_TIMES = 1;
    private static final int TRACK_SEP = 2;
    private static final int TRACK_TYPES = 3;

    private final List<EMBStoolQuality> items = new ArrayList<>();
    private final EMBUnitSystem unitSystem;
    private final BaseItemHolder.InputActionListener<EMBEliminationDayEntry> valueListener;
    private final InputHelper inputHelper;
    private final UrlCreator urlCreator;

    /**
     * Shared with the input holder and changed in place by the toggle rows; while it is null the
     * list shows no rows.
     */
    private EMBEliminationDayEntry eliminationDayEntry;
    private boolean isReadOnly;
    private int dayNumber;
    private int duration;

    public EliminationAdapter(final EMBUnitSystem unitSystem,
                              final InputHelper inputHelper,
                              final BaseItemHolder.InputActionListener<EMBEliminationDayEntry> valueListener,
                              final UrlCreator urlCreator) {
        this.unitSystem = unitSystem;
        this.inputHelper = inputHelper;
        this.valueListener = valueListener;
        this.urlCreator = urlCreator;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // isReadOnly is read when a holder is created, so setIsReadOnly has to be called before
        // the list first lays out for its value to reach these holders.
        if (viewType == TRACK_TIMES) {
            return InputItemHolder.newInstance(parent, isReadOnly, unitSystem, null, inputHelper, valueListener, urlCreator, null);
        } else if (viewType == TRACK_SEP) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_title, parent, false);
            return new ItemHolder(view);
        } else if (viewType == TRACK_TRACK) {
            return TrackDayHolder.newInstance(parent);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toggle, parent, false);
            // The holder keeps the adapter so it can report checkbox changes back to it.
            return new ToggleHolder(view, isReadOnly, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TRACK_TRACK:
                ((TrackDayHolder) holder).bind(dayNumber, duration);
                break;
            case TRACK_TIMES:
                ((InputItemHolder) holder).bind(eliminationDayEntry);
                break;
            case TRACK_SEP:
                ((ItemHolder) holder).setAction(R.string.track_elimination_section_title);
                break;
            case TRACK_TYPES:
                final ToggleHolder toggleHolder = (ToggleHolder) holder;
                // Quality rows start at position 3, so position 3 shows items[0] and position 5
                // shows items[2].
                final EMBStoolQuality value = items.get(position - 3);
                // A row is checked when the entry's quality list holds this quality's server id.
                final boolean isChecked = eliminationDayEntry != null ? eliminationDayEntry.getQualities().contains(value.serverId) : false;
                // Rows are enabled only in edit mode with an entry whose count is above zero:
                // times 2 enables them, while times null or 0 disables them.
                final boolean isEnabled = isReadOnly || eliminationDayEntry == null ? false : eliminationDayEntry.times != null && eliminationDayEntry.times > 0;
                toggleHolder.setAction(value, isChecked, isEnabled);
                break;
            default:
                Timber.d("Bind default option");
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TRACK_TRACK;
        else if (position == 1)
            return TRACK_TIMES;
        else if (position == 2)
            return TRACK_SEP;
        else
            return TRACK_TYPES;
    }

    @Override
    public int getItemCount() {
        // With 7 qualities and an entry set this gives 10 rows; without an entry the list is empty
        // even if qualities are loaded.
        final int toRet = items.size();
        if (eliminationDayEntry != null)
            return toRet + 3;
        return 0;
    }

    public void removeStoolQuality(final EMBStoolQuality stoolQuality) {
        if (eliminationDayEntry != null)
            eliminationDayEntry.delQuality(stoolQuality);
    }

    public void addStoolQuality(final EMBStoolQuality stoolQuality) {
        if (eliminationDayEntry != null)
            eliminationDayEntry.addQuality(stoolQuality);
    }

    public void setIsReadOnly(final boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setDayNumber(final int dayNumber, final int duration) {
        this.dayNumber = dayNumber;
        this.duration = duration;
    }

    /**
     * Appends to the current list without clearing or notifying, so it is expected before
     * setEliminationEntry, whose notify then shows the rows.
     */
    public void setItems(final List<EMBStoolQuality> items) {
        this.items.addAll(items);
    }

    public void setEliminationEntry(final EMBEliminationDayEntry entry) {
        eliminationDayEntry = entry;
        notifyDataSetChanged();
    }

    public void updateEntry(final Float times) {
        // The input value is rounded to the nearest whole count, so 2.6 becomes 3 and 2.4 becomes
        // 2.
        final Integer timesInt = times != null ? Math.round(times) : null;
        // Requires setEliminationEntry to have supplied an entry first.
        eliminationDayEntry.times = timesInt;
        // No count means no qualities, so both the id string and the list are emptied; the rebind
        // below then disables every quality row.
        if (eliminationDayEntry.times == null || eliminationDayEntry.times == 0) {
            eliminationDayEntry.csvStoolQualityTypesIds = "";
            eliminationDayEntry.getQualities().clear();
        }
        notifyDataSetChanged();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            final ItemTextTitleBinding binding = ItemTextTitleBinding.bind(itemView);
            this.name = binding.text;
            // The title is display only and takes neither clicks nor focus.
            name.setClickable(false);
            name.setFocusable(false);
        }

        public void setAction(int text) {
            name.setText(text);
        }
    }

    static class ToggleHolder extends RecyclerView.ViewHolder implements BackgroundColoured {

        CheckBox name;
        View disabledView;
        /**
         * True while setAction is changing the checkbox, so the change listener ignores updates
         * made by binding and only user taps edit the entry.
         */
        private boolean onBind;
        /**
         * The quality this recycled row shows now; taps add or remove this one.
         */
        private EMBStoolQuality current;
        private final EliminationAdapter eliminationAdapter;

        public ToggleHolder(@NonNull View itemView, final boolean isReadOnly, final EliminationAdapter eliminationAdapter) {
            super(itemView);
            final ItemToggleBinding binding = ItemToggleBinding.bind(itemView);
            this.name = binding.text;
            this.disabledView = binding.view;
            // Starting state from the read-only flag; setAction overrides it on every bind.
            name.setEnabled(!isReadOnly);
            name.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged((CheckBox) buttonView));
            this.eliminationAdapter = eliminationAdapter;
        }

        public void setAction(final EMBStoolQuality action, final boolean isChecked, final boolean enabled) {
            onBind = true;
            name.setText(action.description);
            name.setChecked(isChecked);
            name.setEnabled(enabled);
            paintBackgroundIfHasValue();
            setImage(action, name);
            // disabledView is shown over disabled rows and hidden on enabled ones.
            if (enabled)
                disabledView.setVisibility(View.GONE);
            else
                disabledView.setVisibility(View.VISIBLE);
            // Set after setChecked, but the onBind guard keeps the listener from acting on the
            // previous row's quality during the bind.
            current = action;
            onBind = false;
        }

        public void onCheckedChanged(CheckBox buttonView) {
            if (onBind)
                return;
            final boolean isChecked = buttonView.isChecked();
            // Repaints before updating the entry so the row fades as soon as it is checked.
            paintBackgroundIfHasValue();
            if (isChecked)
                eliminationAdapter.addStoolQuality(current);
            else
                eliminationAdapter.removeStoolQuality(current);
        }

        public void setImage(final EMBStoolQuality current, CheckBox name) {
            final Context context = name.getContext();
            // Stays null for any image name not listed, which clears the right-hand drawable left
            // by a recycled row.
            Drawable drawable = null;
            switch (current.imageName) {
                case "stool_type_1":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool1);
                    break;

                case "stool_type_2":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool2);
                    break;

                case "stool_type_3":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool3);
                    break;

                case "stool_type_4":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool4);
                    break;

                case "stool_type_5":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool5);
                    break;

                case "stool_type_6":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool6);
                    break;

                case "stool_type_7":
                    drawable = ContextCompat.getDrawable(context, R.drawable.stool7);
                    break;
            }
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        @Override
        public void paintBackgroundIfHasValue() {
            // Checked rows get a background alpha of 76 out of 255, about 30 percent opacity;
            // unchecked rows are fully opaque.
            if (name.isChecked())
                name.getBackground().setAlpha(76);
            else
                name.getBackground().setAlpha(255);

        }
    }
}
