/*
 * Builds a themed DatePickerDialog that opens on the current date. The dialog can be limited by
 * minDate and maxDate and can carry a centered custom title. Callers set the listener, the bounds
 * and the title through the setters before the dialog is created, because onCreateDialog reads
 * those fields only at creation time.
 */
package io.mbody360.tracker.track.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.mbody360.tracker.R;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class DatePickerDialogFragment extends DialogFragment {

    private Date minDate;
    private Date maxDate;
    private String title;
    /**
     * Passed straight to the dialog. If it is null, picking a date notifies no one.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // The initial selection is the current date in the default time zone.
        Calendar calendar = Calendar.getInstance();
        if (arguments != null) {
            // containsKey guards the lookup. The value under "startDate" must be a Date, or the
            // cast fails.
            if (arguments.containsKey("startDate")) {
                Date startDate = (Date) arguments.getSerializable("startDate");
                Timber.d("Got %s", startDate.toString());
            }
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so January passes
        // through as 0 unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.TimePickerTheme,
                listener, year, month, day);

        // Each bound is applied only when set. setMinDate and setMaxDate take epoch milliseconds,
        // hence getTime().
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }

        // A null or empty title keeps the dialog's default header.
        if (title != null && !title.isEmpty()) {
            TextView dialogTitle = new TextView(getActivity());
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialogTitle.setLayoutParams(relParams);
            // Padding is given in raw pixels, 20 on each side, while the text size is 16 dip, so
            // the padding does not scale with screen density.
            dialogTitle.setPadding(20, 20, 20, 20);
            dialogTitle.setGravity(Gravity.CENTER);
            dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            dialogTitle.setText(this.title);
            dialogTitle.setTextColor(getResources().getColor(R.color.white));
            dialogTitle.setBackgroundColor(getResources().getColor(R.color.seaBlue));
            datePickerDialog.setCustomTitle(dialogTitle);
        }
        return datePickerDialog;
    }

    /**
     * Takes effect only if called before onCreateDialog runs. A dialog that is already built keeps
     * its old bounds.
     */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date date) {
        this.maxDate = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
