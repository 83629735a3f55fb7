/*
 * Dagger Factory that produces an IntermittentFastingPresenter. get() pulls a UserModel from the
 * provider and hands it, with the module, to the static proxy, which calls
 * IntermittentFastingModule.providesIntermittentFastingPresenter and passes the result through
 * Preconditions.checkNotNull. Because that module method always returns a newly constructed
 * presenter, each get() yields a new instance. create() is a static shortcut for the constructor.
 */
package io.mbody360.tracker.more.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.IntermittentFastingPresenter;

import javax.inject.Provider;

public final class IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory
        implements Factory<IntermittentFastingPresenter> {
    private final IntermittentFastingModule module;

    private final Provider<UserModel> userModelProvider;

    public IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory(
            IntermittentFastingModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public IntermittentFastingPresenter get() {
        // The provider is queried on each call rather than cached, so the presenter always
        // receives the provider's current UserModel.
        return providesIntermittentFastingPresenter(module, userModelProvider.get());
    }

    public static IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory create(
            IntermittentFastingModule module, Provider<UserModel> userModelProvider) {
        return new IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory(
                module, userModelProvider);
    }

    /**
     * Proxies {@link IntermittentFastingModule#providesIntermittentFastingPresenter(UserModel)}.
     */
    public static IntermittentFastingPresenter providesIntermittentFastingPresenter(
            IntermittentFastingModule instance, UserModel userModel) {
        // The shown module method returns a new object, so this check passes on every call from
        // it; it throws with this message only if a null came back.
        return Preconditions.checkNotNull(
                instance.providesIntermittentFastingPresenter(userModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
