/*
 * Shows, in a RecyclerView row, two switches for linking Fitbit and Google Fit, plus a loading
 * indicator for Google Fit. newInstance inflates the row layout, and the constructor wires each
 * switch to a FitnessDevicesListener; bind then pushes the adapter's current state into the
 * switches. The isBinding flag, shared by bind and the change listeners, lets only user toggles
 * reach the listener.
 */
package io.mbody360.tracker.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemFitnessDevicesBinding;

public class FitnessDevicesHolder extends RecyclerView.ViewHolder {

    SwitchCompat googleFitCheckbox;
    SwitchCompat fitbitCheckbox;
    View googleFitLoader;
    /**
     * True only between the two setChecked calls in bind, which is when change events must be
     * ignored.
     */
    private boolean isBinding;

    public interface FitnessDevicesListener {
        void onFitbitFitnessDeviceChanged(boolean login);

        void onGFitFitnessDeviceChanged(boolean login);
    }

    public static FitnessDevicesHolder newInstance(ViewGroup parent, FitnessDevicesListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for context and layout params.
        View view = layoutInflater.inflate(R.layout.item_fitness_devices, parent, false);
        return new FitnessDevicesHolder(view, listener);
    }

    public FitnessDevicesHolder(View itemView, FitnessDevicesListener listener) {
        super(itemView);

        ItemFitnessDevicesBinding binding = ItemFitnessDevicesBinding.bind(itemView);

        googleFitCheckbox = binding.importGoogleFit;
        fitbitCheckbox = binding.importFitbit;
        googleFitLoader = binding.loadingImportGoogleFit;

        // These listeners also fire when bind calls setChecked, so changes made while binding
        // are not reported to the listener.
        fitbitCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isBinding) listener.onFitbitFitnessDeviceChanged(isChecked);
        });
        googleFitCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isBinding) listener.onGFitFitnessDeviceChanged(isChecked);
        });
    }

    /**
     * For example, bind(true, false, true) checks the Fitbit switch and unchecks Google Fit
     * without notifying, then hides the Google Fit switch and shows its loader in its place.
     */
    public void bind(boolean isFitbitDeviceLoggedIn, boolean isGFitDeviceLoggedIn, boolean isGFitLoading) {
        isBinding = true;
        fitbitCheckbox.setChecked(isFitbitDeviceLoggedIn);
        googleFitCheckbox.setChecked(isGFitDeviceLoggedIn);
        isBinding = false;
        // The switch and the loader always get opposite visibilities, so exactly one of them
        // shows.
        googleFitCheckbox.setVisibility(isGFitLoading ? View.GONE : View.VISIBLE);
        googleFitLoader.setVisibility(isGFitLoading ? View.VISIBLE : View.GONE);
    }
}
