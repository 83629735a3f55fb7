/*
 * Movement tracking screen callbacks on top of TrackBaseView: exercise values, save results, and
 * fitness device import, covering Fitbit authorisation, status and errors plus Google Fit import,
 * reset and errors.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.track.models.ExerciseValue;

import java.util.List;

public interface  TrackMovementView extends TrackBaseView {
    void saveSuccessful();

    void loadExercises(List<ExerciseValue> values);

    void openFitbitAuth(String fitbitAuthUrl);

    void googleFitError();

    void resetGoogleFit();

    void googleImportDone();

    void setFitnesDevicesStatus(boolean installed, boolean fitbitChecked);

    void importFromGoogleFit();

    @Override
    void saveError();

    void setFitbitChecked(boolean fitbitChecked);

    void showFitbitError();
}
