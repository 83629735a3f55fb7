/*
 * Fills the dependency fields of a TrackMovementActivity from ten providers. The providers are
 * stored at construction and only queried inside injectMembers. That method writes three fields
 * through BaseActivity_MembersInjector, three through TrackBaseActivity_MembersInjector, and the
 * last four through this class's own static setters. Those setters assign the activity fields
 * directly, so the fields must be reachable from this package. The static create method passes its
 * arguments unchanged to the constructor.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.MovementPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackMovementActivity_MembersInjector implements MembersInjector<TrackMovementActivity> {
    /**
     * Each provider is kept unresolved until injectMembers runs, so every injection makes a new
     * get() call. Whether that call returns a fresh or a shared object is up to the provider.
     */
    private final Provider<Handler> mainThreadHandlerProvider;

    private final Provider<PlanSelector> planSelectorProvider;

    private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

    private final Provider<ViewModifier> viewModifierProvider;

    private final Provider<EMBUnitSystem> unitSystemProvider;

    private final Provider<InputHelper> inputHelperProvider;

    private final Provider<MovementPresenter> presenterProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<UrlCreator> urlCreatorProvider;

    private final Provider<GoogleFitSDK> googleFitSdkProvider;

    public TrackMovementActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
            Provider<PlanSelector> planSelectorProvider,
            Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
            Provider<ViewModifier> viewModifierProvider,
            Provider<EMBUnitSystem> unitSystemProvider,
            Provider<InputHelper> inputHelperProvider,
            Provider<MovementPresenter> presenterProvider,
            Provider<Picasso> picassoProvider,
            Provider<UrlCreator> urlCreatorProvider,
            Provider<GoogleFitSDK> googleFitSdkProvider) {
        this.mainThreadHandlerProvider = mainThreadHandlerProvider;
        this.planSelectorProvider = planSelectorProvider;
        this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
        this.viewModifierProvider = viewModifierProvider;
        this.unitSystemProvider = unitSystemProvider;
        this.inputHelperProvider = inputHelperProvider;
        this.presenterProvider = presenterProvider;
        this.picassoProvider = picassoProvider;
        this.urlCreatorProvider = urlCreatorProvider;
        this.googleFitSdkProvider = googleFitSdkProvider;
    }

    /**
     * Static factory that returns a new injector over the same ten providers, in the constructor's
     * order. It checks nothing itself, so a null provider only fails later, when injectMembers
     * calls get() on it.
     */
    public static MembersInjector<TrackMovementActivity> create(
            Provider<Handler> mainThreadHandlerProvider,
            Provider<PlanSelector> planSelectorProvider,
            Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
            Provider<ViewModifier> viewModifierProvider,
            Provider<EMBUnitSystem> unitSystemProvider,
            Provider<InputHelper> inputHelperProvider,
            Provider<MovementPresenter> presenterProvider,
            Provider<Picasso> picassoProvider,
            Provider<UrlCreator> urlCreatorProvider,
            Provider<GoogleFitSDK> googleFitSdkProvider) {
        return new TrackMovementActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider, picassoProvider, urlCreatorProvider, googleFitSdkProvider);
    }

    @Override
    public void injectMembers(TrackMovementActivity instance) {
        // Fields are filled from the most general class downward: base activity fields first, then
        // track base fields, then this activity's own. If any get() throws, the fields written
        // before it stay set and the later ones stay unassigned. A null returned by a provider is
        // stored as is.
        BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
        BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
        BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
        TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
        TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
        TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
        // The four fields below belong to TrackMovementActivity itself, so they go through this
        // class's static setters.
        injectPresenter(instance, presenterProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectUrlCreator(instance, urlCreatorProvider.get());
        injectGoogleFitSdk(instance, googleFitSdkProvider.get());
    }

    /**
     * Each static setter can be called on its own to set one field on an existing instance without
     * any provider.
     */
    public static void injectPresenter(TrackMovementActivity instance, MovementPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPicasso(TrackMovementActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectUrlCreator(TrackMovementActivity instance, UrlCreator urlCreator) {
        instance.urlCreator = urlCreator;
    }

    public static void injectGoogleFitSdk(TrackMovementActivity instance, GoogleFitSDK googleFitSdk) {
        instance.googleFitSdk = googleFitSdk;
    }
}
