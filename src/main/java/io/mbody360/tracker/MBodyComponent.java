/*
 * Declares the singleton graph that MBodyModule and the network, API, settings, developer-settings
 * and Google Fit modules fill. It has three kinds of entry points. Provision methods hand shared
 * objects to code that is not injected: the application reads workerFactory for WorkManager, and
 * MBodyJobCreator reads restApi. Inject methods fill the fields of a few activities, services and
 * fragments. Each plus method creates a screen's subcomponent from that screen's module; the
 * subcomponent inherits every binding here and adds its own. The @Singleton bindings live as long
 * as this component, which the application keeps for the whole process.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Component;

import io.mbody360.tracker.api.ApiModule;
import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.developer_settings.DeveloperSettingsComponent;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModel;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModule;
import io.mbody360.tracker.developer_settings.LeakCanaryProxy;
import io.mbody360.tracker.googlefit.GoogleFitModule;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity;
import io.mbody360.tracker.login.password.reset.ResetPasswordActivity;
import io.mbody360.tracker.login.terms.TermsActivity;
import io.mbody360.tracker.main.MainComponent;
import io.mbody360.tracker.main.MainModule;
import io.mbody360.tracker.main.ui.activities.ChatActivity;
import io.mbody360.tracker.main.ui.activities.ChatMessageDetailsActivity;
import io.mbody360.tracker.main.ui.activities.PlanActivity;
import io.mbody360.tracker.main.ui.fragments.ContactFragment;
import io.mbody360.tracker.main.ui.fragments.MoreFragment;
import io.mbody360.tracker.main.ui.fragments.PlanFragment;
import io.mbody360.tracker.more.ui.GoalsComponent;
import io.mbody360.tracker.more.ui.GoalsModule;
import io.mbody360.tracker.more.ui.IntermittentFastingComponent;
import io.mbody360.tracker.more.ui.IntermittentFastingModule;
import io.mbody360.tracker.more.ui.ShopListComponent;
import io.mbody360.tracker.more.ui.ShopListModule;
import io.mbody360.tracker.network.NetworkModule;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity;
import io.mbody360.tracker.onboarding.fragments.OnboardingBaseFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingSupplementsFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingWearablesFragment;
import io.mbody360.tracker.planselection.PlanSelectionActivity;
import io.mbody360.tracker.profile.ProfileActivity;
import io.mbody360.tracker.recipes.RecipesComponent;
import io.mbody360.tracker.recipes.RecipesModule;
import io.mbody360.tracker.services.DownloadService;
import io.mbody360.tracker.services.MessagesService;
import io.mbody360.tracker.settings.SettingsModule;
import io.mbody360.tracker.splash.SplashActivity;
import io.mbody360.tracker.track.TrackComponent;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.fragments.MultiGoalFragment;
import io.mbody360.tracker.ui.activities.DeepLinkingActivity;
import io.mbody360.tracker.ui.activities.TourActivity;
import io.mbody360.tracker.webView.WebViewActivity;
import io.mbody360.tracker.workers.factory.AppWorkerFactory;

import javax.inject.Singleton;

/**
 * The app's object graph. Screens reach it through MBodyApplication.appComponent() and inject
 * themselves, directly or through the subcomponent of their own module.
 */
@Singleton
@Component(modules = {
        MBodyModule.class,
        ApiModule.class,
        NetworkModule.class,
        OkHttpInterceptorsModule.class,
        SettingsModule.class,
        DeveloperSettingsModule.class,
        GoogleFitModule.class
})
public interface MBodyComponent {

    // The same object MBodyApplication.get(context) returns, bound in MBodyModule.
    MBodyApplication app();

    // Also read by MBodyJobCreator for every job it builds.
    MBodyRestApi restApi();

    UserModel userModel();

    DeveloperSettingsModel developerSettingModel();

    UrlCreator urlCreator();

    LeakCanaryProxy leakCanaryProxy();

    RxSharedPreferences rxSharedPreferences();

    // Read by MBodyApplication.getWorkManagerConfiguration, so WorkManager builds its workers
    // through this graph.
    AppWorkerFactory workerFactory();

    // Each inject method fills the @Inject members that the given class and its superclasses
    // declare. Dagger picks the method by the static type, so if a subclass is passed in, none of
    // the subclass's own fields are filled.
    void inject(DeepLinkingActivity deepLinkingActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(TourActivity tourActivity);

    void inject(MessagesService messagesService);

    void inject(ChatMessageDetailsActivity chatMessageDetailsActivity);

    void inject(DownloadService downloadService);

    void inject(OnboardingBaseFragment onboardingBaseFragment);

    void inject(MultiGoalFragment multiGoalFragment);

    // Takes no module argument, so this subcomponent is built without any instance passed in by
    // the caller.
    DeveloperSettingsComponent plusDeveloperSettingsComponent();

    // Every plus call builds a new subcomponent from the module passed in. Its own objects are new
    // for that call, while bindings that come from this graph stay shared across all screens.
    LoginActivity.LoginComponent plus(LoginActivity.LoginModule loginModule);

    SplashActivity.SplashComponent plus(SplashActivity.SplashModule splashModule);

    TermsActivity.TermsComponent plus(TermsActivity.TermsModule termsModule);

    ForgotPasswordActivity.ForgotComponent plus(ForgotPasswordActivity.ForgotModule forgotModule);

    ResetPasswordActivity.ResetComponent plus(ResetPasswordActivity.ResetModule resetModule);

    PlanFragment.PlanFragmentComponent plus(PlanFragment.PlanFragmentModule planFragmentModule);

    PlanActivity.PlanComponent plus(PlanActivity.PlanModule planModule);

    ContactFragment.ContactFragmentComponent plus(ContactFragment.ContactFragmentModule contactFragmentModule);

    MoreFragment.MoreFragmentComponent plus(MoreFragment.MoreFragmentModule moreFragmentModule);

    PlanSelectionActivity.PlanSelectionComponent plus(PlanSelectionActivity.PlanSelectionModule planSelectionModule);

    ProfileActivity.ProfileComponent plus(ProfileActivity.ProfileModule profileModule);

    ChatActivity.ChatComponent plus(ChatActivity.ChatModule chatModule);

    RecipesComponent plus(RecipesModule recipesModule);

    ShopListComponent plus(ShopListModule shopListModule);

    GoalsComponent plus(GoalsModule goalsModule);

    IntermittentFastingComponent plus(IntermittentFastingModule intermittentFastingModule);

    // The main and track screens hang off the same graph, so they share the one @Singleton
    // database and preferences.
    MainComponent plus(MainModule mainModule);

    TrackComponent plus(TrackModule trackModule);

    OnboardingPhotoFragment.OnboardingPhotoComponent plus(OnboardingPhotoFragment.OnboardingPhotoModule onboardingPhotoModule);

    OnboardingWearablesFragment.OnboardingWearablesComponent plus(OnboardingWearablesFragment.OnboardingWearablesModule onboardingWearablesModule);

    OnboardingSupplementsFragment.OnboardingSupplementsComponent plus(OnboardingSupplementsFragment.OnboardingSupplementsModule onboardingSupplementsModule);

    OnboardingTourFragment.OnboardingTourComponent plus(OnboardingTourFragment.OnboardingTourModule onboardingTourModule);

    // The onboarding activity and fragments each get their own subcomponent, while
    // OnboardingBaseFragment is filled by the inject method above.
    OnboardingActivity.OnboardingBaseComponent plus(OnboardingActivity.OnboardingBaseModule onboardingBaseModule);
}
