/*
 * Dialog fragment that shows a TimePickerDialog. openDialog packs the preset hour, minute and
 * title into the arguments, passes in the callback and shows the fragment under TAG.
 * onCreateDialog later reads those arguments and uses the current time for any field that is
 * absent or negative. When a non-empty title was given, it also adds a coloured title view.
 */
package io.mbody360.tracker.track.others;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.mbody360.tracker.R;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_HOURS = "hours";
    private static final String ARG_MINUTES = "minutes";

    public static final String TAG = "date-picker";

    private TimePickerDialog.OnTimeSetListener listener;
    private String title;


    public TimePickerFragment() {
    }

    public static void openDialog(final int hourOfDay,
                                  final int minute,
                                  final String title,
                                  TimePickerDialog.OnTimeSetListener listener,
                                  FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        args.putInt(ARG_HOURS, hourOfDay);
        args.putInt(ARG_MINUTES, minute);
        args.putString(ARG_TITLE, title);
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.setArguments(args);
        // The listener is kept in a plain field, not in the arguments bundle, so setListener must
        // run before the dialog is created.
        timePickerFragment.setListener(listener);
        timePickerFragment.show(fragmentManager, TAG);
    }

    public void setListener(final TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default unless hours or minutes were passed in
        final Bundle args = getArguments();

        Calendar c = Calendar.getInstance();
        if (args != null) {
            // A negative hour, such as -1, keeps the current hour from Calendar.getInstance.
            if (args.containsKey(ARG_HOURS) && args.getInt(ARG_HOURS) >= 0) {
                c.set(Calendar.HOUR_OF_DAY, args.getInt(ARG_HOURS));
            }
            if (args.containsKey(ARG_MINUTES) && args.getInt(ARG_MINUTES) >= 0) {
                c.set(Calendar.MINUTE, args.getInt(ARG_MINUTES));
            }
            if (args.containsKey(ARG_TITLE) && !args.getString(ARG_TITLE, "").isEmpty()) {
                title = args.getString(ARG_TITLE);
            }
        }

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // The final false asks for a 12-hour clock with AM/PM.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, listener, hour, minute,
                false);
        if (title != null && !title.isEmpty()) {
            // This local TextView shadows the title field, which is why this.title is used when
            // setting the text.
            TextView title = new TextView(getActivity());
            title.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // Padding is given in raw pixels, not dp.
            title.setPadding(20, 20, 20, 20);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setText(this.title);
            title.setTextColor(getResources().getColor(R.color.white));
            title.setBackgroundColor(getResources().getColor(R.color.seaBlue));
            dialog.setCustomTitle(title);
        }
        return dialog;
    }
}
