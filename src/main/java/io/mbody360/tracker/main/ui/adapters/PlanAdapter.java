/*
 * Shows a list of plan days, each as a TextView holding the day's name, and reports taps through
 * PlanDayItemClicked. Items only accumulate through addAll, which refreshes the whole list. Each
 * view holder keeps the PlanDay it was last bound to, and its click listener reads that field when
 * the tap happens.
 */
package io.mbody360.tracker.main.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemPlanDayBinding;
import io.mbody360.tracker.main.ui.fragments.model.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanDayViewHolder> {
    List<PlanDay> items = new ArrayList<>();
    private final PlanDayItemClicked listener;

    public PlanAdapter(PlanDayItemClicked listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlanDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_day, parent, false);
        return new PlanDayViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanDayViewHolder holder, int position) {
        // Holders are recycled, so bind must overwrite every per-item value. Here that means the
        // stored PlanDay and the text.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<PlanDay> planDays) {
        // Appends to the current items and never replaces them, so calling it twice with the same
        // days shows them twice. notifyDataSetChanged rebinds every visible row.
        items.addAll(planDays);
        notifyDataSetChanged();
    }

    static public class PlanDayViewHolder extends RecyclerView.ViewHolder {
        private PlanDay planDay;

        TextView day;

        public PlanDayViewHolder(@NonNull View itemView, PlanDayItemClicked listener) {
            super(itemView);

            day = ItemPlanDayBinding.bind(itemView).day;
            // The lambda reads planDay when the click happens, not when the listener is set, so
            // after recycling it reports the most recently bound day. Before the first bind it
            // would pass null.
            day.setOnClickListener(view -> listener.onPlayDayClicked(planDay));
        }

        public void bind(PlanDay day) {
            planDay = day;
            this.day.setText(day.name());
        }
    }

    public interface PlanDayItemClicked {
        void onPlayDayClicked(PlanDay planDay);
    }
}
