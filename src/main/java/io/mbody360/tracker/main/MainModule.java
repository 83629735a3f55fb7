/*
 * Declares how six presenters are built, each by passing its injected dependencies straight to the
 * presenter's constructor. No provider method here carries a scope annotation, so each request
 * creates a new presenter. The qualifier annotations choose which Preference or HtmlFormatter
 * binding is used when several bindings share the same type.
 */
package io.mbody360.tracker.main;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Provides;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.main.ui.presenters.CountDownPresenter;
import io.mbody360.tracker.main.ui.presenters.MainPresenter;
import io.mbody360.tracker.main.ui.presenters.VideosPresenter;
import io.mbody360.tracker.more.ui.presenter.DocumentsPresenter;
import io.mbody360.tracker.more.ui.presenter.SupplementPresenter;
import io.mbody360.tracker.more.ui.presenter.SupplementsPresenter;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.settings.DeviceToken;
import io.mbody360.tracker.settings.PushNotificationsEnable;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Named;

@dagger.Module
public class MainModule {
    @Provides
    public VideosPresenter providesVideosPresenter(UserModel userModel) {
        return new VideosPresenter(userModel);
    }

    /**
     * The MainPresenter constructor takes its arguments in a different order from this method's
     * parameters: fitbitSDK moves to second place, ahead of token and pushEnabled. Keep this
     * mapping correct when editing either signature.
     */
    @Provides
    public MainPresenter providesMainPresenter(UserModel userModel, @DeviceToken Preference<String> token,
                                               @PushNotificationsEnable Preference<Boolean> pushEnabled, RxSharedPreferences prefs, FitbitSDK fitbitSDK,
                                               NewTrackChecker newTrackChecker) {
        return new MainPresenter(userModel, fitbitSDK, token, pushEnabled, prefs, newTrackChecker);
    }

    @Provides
    public CountDownPresenter providesCountDownPresenter(UserModel userModel, UrlCreator urlCreator) {
        return new CountDownPresenter(userModel, urlCreator);
    }

    @Provides
    public DocumentsPresenter providesDocumentsPresenter(UserModel userModel) {
        return new DocumentsPresenter(userModel);
    }

    @Provides
    public SupplementsPresenter providesSupplementsPresenter(UserModel userModel) {
        return new SupplementsPresenter(userModel);
    }

    @Provides
    public SupplementPresenter providesSupplementPresenter(UserModel userModel,
                                                           @Named("supplement_html_formatter") HtmlFormatter formatter) {
        return new SupplementPresenter(userModel, formatter);
    }
}
