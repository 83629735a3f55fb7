/*
 * Displays how many days remain until the plan starts, along with the practitioner's avatar and
 * message and a button for picking a new start date. CountDownPresenter drives the screen through
 * the CountDownView callbacks once onViewCreated binds it, and onDestroyView unbinds it. A date
 * change goes from the button to DatePickerDialogFragment, back into onDateSet, then to the
 * presenter's loadConfirmationDialogData, and returns through showConfirmationDialog. Only a "yes"
 * in that dialog commits the date with presenter.setStartDate. The host must be a MainActivity
 * that implements CountDownFragmentListener, because onAttach, reload and updateTitle cast to
 * those types.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentCountdownBinding;
import io.mbody360.tracker.main.MainModule;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.main.ui.presenters.CountDownPresenter;
import io.mbody360.tracker.main.ui.views.CountDownView;
import io.mbody360.tracker.track.fragments.DatePickerDialogFragment;
import io.mbody360.tracker.ui.dialogs.MessageDialog;
import io.mbody360.tracker.ui.fragments.BaseFragment;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Shows the countdown until the user's plan starts and lets the start date be changed.
 */
public class CountDownFragment extends BaseFragment implements CountDownView, DatePickerDialog.OnDateSetListener {

    @Inject Picasso picasso;
    @Inject CountDownPresenter presenter;

    CircleImageView practitionerAvatar;
    TextView planNameView;
    TextView daysToStart;
    Button buttonView;
    ProgressBar loadingView;
    TextView message;

    private FragmentCountdownBinding binding;

    public static CountDownFragment newInstance() {
        return new CountDownFragment();
    }

    /**
     * Holds the last start date reported by the presenter and stays null until setStartDate is
     * called. onChangeStartDate passes it to the picker under the "startDate" argument key,
     * whether or not it is null.
     */
    private Date startDate;

    /**
     * Set in onAttach from the host context; finishLoading forwards to it.
     */
    private CountDownFragmentListener listener;

    public interface CountDownFragmentListener {
        void finishLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView and onViewCreated, so presenter and
        // picasso are set by the time the view is bound.
        MBodyApplication.get(getContext())
                .appComponent()
                .plus(new MainModule())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view fields below are read from the binding each time the view is created, and a
        // click on the button opens the date picker.
        binding = FragmentCountdownBinding.inflate(inflater, container, false);
        practitionerAvatar = binding.avatar;
        planNameView = binding.planName;
        daysToStart = binding.daysToStart;
        buttonView = binding.changeStartDate;
        message = binding.message;
        loadingView = binding.loading;

        buttonView.setOnClickListener(v -> {
            onChangeStartDate();
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding here lets the presenter call back into views that now exist; onDestroyView
        // undoes it.
        presenter.bindView(this);
        updateTitle();
    }

    public void updateTitle() {
        MainActivity activity = (MainActivity) getBaseActivity();
        if (activity != null) {
            activity.setToolbarTitle(getString(R.string.track_countdown));
            activity.showPrevNextButtons(null, false, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a ClassCastException if the host context does not implement
        // CountDownFragmentListener.
        listener = (CountDownFragmentListener) context;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the binding is cleared, so it stops calling view methods
        // before the views are released.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setPractitionerAvatar(Uri avatar) {
        picasso.load(avatar)
                .placeholder(R.drawable.no_profile_picture)
                .error(R.drawable.no_profile_picture)
                .into(practitionerAvatar);
    }

    @Override
    public void setDaysToStart(int daysToStart, String planName, String phaseName) {
        this.planNameView.setText(planName);
        // The string resource receives three format arguments in this order: day count, plan name,
        // phase name. The result is parsed as HTML in legacy mode, so markup in the resource or in
        // the names is rendered as styled text.
        String daysMessage = getString(R.string.track_days_to_start, daysToStart, planName, phaseName);
        this.daysToStart.setText(HtmlCompat.fromHtml(daysMessage, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void setPractitionerMessage(String practitionerMessage) {
        message.setText(getString(R.string.track_countdown_message, practitionerMessage));
    }

    @Override
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void setBelongsToGroup(boolean belongsToGroup) {
        // Group members cannot change the start date: for them the button is disabled and drawn at
        // half opacity, and otherwise it is enabled and fully opaque.
        buttonView.setEnabled(!belongsToGroup);
        buttonView.setAlpha(belongsToGroup ? 0.5f : 1.0f);
    }

    @Override
    public void reload() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Throws a ClassCastException if the host activity is not a MainActivity.
        mainActivity.loadTrackFromCountdown();
    }

    @Override
    public void showError(String error) {
        runOnUiThreadIfFragmentAlive(() -> {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // INVISIBLE keeps the button's space in the layout while the spinner shows, and GONE
            // drops the spinner's space when it is hidden.
            buttonView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            buttonView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoading() {
        // Passes completion to the host activity through the listener captured in onAttach.
        listener.finishLoading();
    }

    @Override
    public void showConfirmationDialog(Date newDate, String formattedDate) {
        MessageDialog messageDialog = new MessageDialog(getContext());
        messageDialog.setData(getString(R.string.start_date_confirmation, formattedDate));
        messageDialog.initializeWithTitle(R.string.start_date_confirmation_title);
        messageDialog.showPositiveButtonWithText(getString(R.string.yes));
        messageDialog.hideCloseButton();
        // The listener lambdas return Unit.INSTANCE because the dialog takes Kotlin function
        // types. Only the positive button commits newDate through the presenter, and the negative
        // one just closes the dialog.
        messageDialog.setPositiveButtonListener(() -> {
            presenter.setStartDate(newDate);
            messageDialog.dismiss();
            return Unit.INSTANCE;
        });
        messageDialog.showNegativeButtonWithText(getString(R.string.no));
        messageDialog.setNegativeButtonListener(() -> {
            messageDialog.dismiss();
            return Unit.INSTANCE;
        });
        messageDialog.show();
    }

    public void onChangeStartDate() {
        Bundle args = new Bundle();
        args.putSerializable("startDate", startDate);

        DatePickerDialogFragment datePickerDialog = new DatePickerDialogFragment();
        // The picker reports the chosen date back to onDateSet on this fragment.
        datePickerDialog.setListener(this);
        datePickerDialog.setArguments(args);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialogFragment");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Starts from the current date and time and overwrites only day, month and year, so the
        // time of day stays at the moment of selection. DatePicker's month is zero-based like
        // Calendar.MONTH, so a picked month of 2 is stored as 2 and means March.
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.DATE, dayOfMonth);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.YEAR, year);
        presenter.loadConfirmationDialogData(newDate);
    }

}
