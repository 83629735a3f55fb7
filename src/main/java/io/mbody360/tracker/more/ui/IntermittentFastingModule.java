/*
 * Dagger module supplying the intermittent fasting presenter: each call builds a new
 * IntermittentFastingPresenter around the injected UserModel.
 */
package io.mbody360.tracker.more.ui;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.IntermittentFastingPresenter;

@Module
public class IntermittentFastingModule {

    @Provides
    public IntermittentFastingPresenter providesIntermittentFastingPresenter(UserModel model) {
        return new IntermittentFastingPresenter(model);
    }
}
