/*
 * Dagger resolves the UserModel argument from the enclosing graph, since this module does not
 * provide it.
 */
package io.mbody360.tracker.more.ui;

import dagger.Module;
import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter;

/**
 * Supplies the goals presenter; a new presenter is built on each request.
 */
@Module
public class GoalsModule {

    @Provides
    public GoalsPresenter providesGoalsPresenter(UserModel model) {
        return new GoalsPresenter(model);
    }
}
