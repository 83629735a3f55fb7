/*
 * Shows the formatted details of one recommended medication. onCreate injects dependencies through
 * the application component extended with a MainModule, inflates the view binding, sets the action
 * bar title and up button, and then reads the medication id from the intent. For a positive id,
 * getMedication loads the record on an IO thread and writes the formatted text into the content
 * view on the main thread.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ActivityRecommendedProductDetailsBinding;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;
import io.mbody360.tracker.main.MainModule;
import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.ui.activities.BaseActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendedProductDetailsActivity extends BaseActivity {
    @Inject
    MBodyDatabase db;
    @Inject
    MedicationHelper medicationHelper;

    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before getMedication runs, because its lambdas read db and
        // medicationHelper.
        MBodyApplication.get(this).appComponent().plus(new MainModule()).inject(this);
        ActivityRecommendedProductDetailsBinding binding = ActivityRecommendedProductDetailsBinding.inflate(getLayoutInflater());
        content = binding.content;
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.track_cannabis);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra falls back to 0, and any id of 0 or below skips loading, so the content
        // view stays empty.
        long medicationID = getIntent().getLongExtra("medication_id", 0);
        if (medicationID > 0) {
            getMedication(medicationID);
        }
    }

    private void getMedication(long id) {
        // The database read in map runs on Schedulers.io(), and the result is delivered to the
        // main thread so the TextView can be touched. A lookup error reaches the second lambda and
        // is only logged, so nothing is shown to the user.
        Observable.just(id)
                .map(medicationId -> EMBRecommendedMedication.getById(db, medicationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendedMedicationWithPlan -> {
                            // SPANNABLE makes the TextView keep the text as a Spannable, so the
                            // spans in the formatted result stay editable after they are set.
                            content.setText(medicationHelper.formatRecommendedMedication(recommendedMedicationWithPlan), TextView.BufferType.SPANNABLE);
                        },
                        throwable -> Log.e("RecommendedProduct", "Could not load recommended medication", throwable)
                );

    }

}
