/*
 * Dagger subcomponent that MainActivity builds from the application component with
 * plus(MainModule()), adding the MainModule and FitbitModule bindings to the parent's. Each inject
 * method fills the @Inject fields of the one type it names.
 */
package io.mbody360.tracker.main;

import dagger.Subcomponent;

import io.mbody360.tracker.fitbit.FitbitModule;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.main.ui.activities.RecommendedProductDetailsActivity;
import io.mbody360.tracker.main.ui.activities.VideosActivity;
import io.mbody360.tracker.main.ui.fragments.CountDownFragment;
import io.mbody360.tracker.more.ui.activities.DocumentsActivity;
import io.mbody360.tracker.more.ui.activities.SupplementActivity;
import io.mbody360.tracker.more.ui.activities.SupplementsActivity;
import io.mbody360.tracker.ui.dialogs.CustomDialog;

/**
 * Child of the application component for the main screen and the plan screens opened from it.
 * FitbitModule supplies the FitbitSDK that MainPresenter imports with.
 */
@Subcomponent(modules = {MainModule.class, FitbitModule.class})
public interface MainComponent {

    // Dagger injects by the declared parameter type, so a subclass passed here gets only the
    // fields of this type and its supertypes.
    void inject(MainActivity activity);

    void inject(VideosActivity activity);

    void inject(CountDownFragment fragment);

    void inject(DocumentsActivity activity);

    void inject(SupplementsActivity activity);

    void inject(SupplementActivity activity);

    void inject(RecommendedProductDetailsActivity activity);

    void inject(CustomDialog customDialog);
}
