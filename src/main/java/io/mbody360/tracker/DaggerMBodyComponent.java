/*
 * Builds and holds the app-wide object graph: network clients, REST APIs, the database,
 * preferences, the image loader and helpers, handed out through accessors and pushed into
 * activities, fragments, services and workers. A Builder collects module instances, defaulting
 * every one except MBodyModule, and the private constructor passes them to initialize(), which
 * chains providers so later ones read the earlier ones. Most providers are wrapped in DoubleCheck,
 * so each such object is made on first use and then reused for the life of this component; the
 * rest, and every private get...() helper, call their module again each time. The plus(...)
 * methods return inner per-feature components that keep their own module but read this component's
 * providers, so app-wide objects stay shared while presenters and other feature objects are built
 * fresh on every injection.
 */
package io.mbody360.tracker;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.ApiModule;
import io.mbody360.tracker.api.ApiModule_ProvideChatModelFactory;
import io.mbody360.tracker.api.ApiModule_ProvideMBodyApiFactory;
import io.mbody360.tracker.api.ApiModule_ProvideMBodyDocumentsRestApiFactory;
import io.mbody360.tracker.api.ApiModule_ProvideMBodyVimeoApiFactory;
import io.mbody360.tracker.api.ApiModule_ProvideMBodyYoutubeApiFactory;
import io.mbody360.tracker.api.ApiModule_ProvideUserModelFactory;
import io.mbody360.tracker.api.ApiModule_ProvideVimeoOkHttpFactory;
import io.mbody360.tracker.api.ChatModel;
import io.mbody360.tracker.api.MBodyDocumentsRestApi;
import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.MBodyVimeoApi;
import io.mbody360.tracker.api.MBodyYoutubeApi;
import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.developer_settings.DeveloperSettingsComponent;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModel;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModule;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModule_ProvideMainActivityViewModifierFactory;
import io.mbody360.tracker.developer_settings.DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory;
import io.mbody360.tracker.developer_settings.LeakCanaryProxy;
import io.mbody360.tracker.fitbit.FitbitModel;
import io.mbody360.tracker.fitbit.FitbitModule;
import io.mbody360.tracker.fitbit.FitbitModule_ProvideFitbitApiFactory;
import io.mbody360.tracker.fitbit.FitbitModule_ProvideFitbitInterceptorFactory;
import io.mbody360.tracker.fitbit.FitbitModule_ProvideFitbitModelFactory;
import io.mbody360.tracker.fitbit.FitbitModule_ProvideFitbitSdkFactory;
import io.mbody360.tracker.fitbit.FitbitModule_ProvideOkHttpClientFactory;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.googlefit.GoogleFitModule;
import io.mbody360.tracker.googlefit.GoogleFitModule_ProvideGoogleFitSdkFactory;
import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.login.LoginActivity_LoginModule_ProvidesPresenterFactory;
import io.mbody360.tracker.login.LoginActivity_MembersInjector;
import io.mbody360.tracker.login.LoginPresenter;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity_MembersInjector;
import io.mbody360.tracker.login.password.forgot.ForgotPasswordPresenter;
import io.mbody360.tracker.login.password.reset.ResetPasswordActivity;
import io.mbody360.tracker.login.password.reset.ResetPasswordActivity_MembersInjector;
import io.mbody360.tracker.login.password.reset.ResetPasswordActivity_ResetModule_ProvidesPresenterFactory;
import io.mbody360.tracker.login.password.reset.ResetPasswordPresenter;
import io.mbody360.tracker.login.terms.TermsActivity;
import io.mbody360.tracker.login.terms.TermsActivity_MembersInjector;
import io.mbody360.tracker.login.terms.TermsActivity_TermsModule_ProvidesPresenterFactory;
import io.mbody360.tracker.login.terms.TermsPresenter;
import io.mbody360.tracker.main.MainComponent;
import io.mbody360.tracker.main.MainModule;
import io.mbody360.tracker.main.MainModule_ProvidesCountDownPresenterFactory;
import io.mbody360.tracker.main.MainModule_ProvidesDocumentsPresenterFactory;
import io.mbody360.tracker.main.MainModule_ProvidesMainPresenterFactory;
import io.mbody360.tracker.main.MainModule_ProvidesSupplementPresenterFactory;
import io.mbody360.tracker.main.MainModule_ProvidesSupplementsPresenterFactory;
import io.mbody360.tracker.main.MainModule_ProvidesVideosPresenterFactory;
import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.main.ui.activities.ChatActivity;
import io.mbody360.tracker.main.ui.activities.ChatActivity_ChatModule_ProvidesChatPresenterFactory;
import io.mbody360.tracker.main.ui.activities.ChatActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.ChatMessageDetailsActivity;
import io.mbody360.tracker.main.ui.activities.ChatMessageDetailsActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.main.ui.activities.MainActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.MedicationProductsActivity;
import io.mbody360.tracker.main.ui.activities.MedicationProductsActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.PlanActivity;
import io.mbody360.tracker.main.ui.activities.PlanActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.PlanActivity_PlanModule_ProvidePlanPresenterFactory;
import io.mbody360.tracker.main.ui.activities.RecommendedProductDetailsActivity;
import io.mbody360.tracker.main.ui.activities.RecommendedProductDetailsActivity_MembersInjector;
import io.mbody360.tracker.main.ui.activities.VideosActivity;
import io.mbody360.tracker.main.ui.activities.VideosActivity_MembersInjector;
import io.mbody360.tracker.main.ui.fragments.ContactFragment;
import io.mbody360.tracker.main.ui.fragments.ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory;
import io.mbody360.tracker.main.ui.fragments.ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory;
import io.mbody360.tracker.main.ui.fragments.ContactFragment_MembersInjector;
import io.mbody360.tracker.main.ui.fragments.CountDownFragment;
import io.mbody360.tracker.main.ui.fragments.CountDownFragment_MembersInjector;
import io.mbody360.tracker.main.ui.fragments.MoreFragment;
import io.mbody360.tracker.main.ui.fragments.MoreFragment_MembersInjector;
import io.mbody360.tracker.main.ui.fragments.MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory;
import io.mbody360.tracker.main.ui.fragments.PlanFragment;
import io.mbody360.tracker.main.ui.fragments.PlanFragment_MembersInjector;
import io.mbody360.tracker.main.ui.fragments.PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory;
import io.mbody360.tracker.main.ui.fragments.QuickLinksFragment;
import io.mbody360.tracker.main.ui.fragments.QuickLinksFragment_MembersInjector;
import io.mbody360.tracker.main.ui.presenters.ChatPresenter;
import io.mbody360.tracker.main.ui.presenters.ContactPresenter;
import io.mbody360.tracker.main.ui.presenters.CountDownPresenter;
import io.mbody360.tracker.main.ui.presenters.MainPresenter;
import io.mbody360.tracker.main.ui.presenters.MorePresenter;
import io.mbody360.tracker.main.ui.presenters.PlanFragmentPresenter;
import io.mbody360.tracker.main.ui.presenters.PlanPresenter;
import io.mbody360.tracker.main.ui.presenters.VideosPresenter;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.GoalsComponent;
import io.mbody360.tracker.more.ui.GoalsModule;
import io.mbody360.tracker.more.ui.GoalsModule_ProvidesGoalsPresenterFactory;
import io.mbody360.tracker.more.ui.IntermittentFastingComponent;
import io.mbody360.tracker.more.ui.IntermittentFastingModule;
import io.mbody360.tracker.more.ui.IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory;
import io.mbody360.tracker.more.ui.ShopListComponent;
import io.mbody360.tracker.more.ui.ShopListModule;
import io.mbody360.tracker.more.ui.ShopListModule_ProvidesShopListPresenterFactory;
import io.mbody360.tracker.more.ui.activities.DocumentsActivity;
import io.mbody360.tracker.more.ui.activities.DocumentsActivity_MembersInjector;
import io.mbody360.tracker.more.ui.activities.GoalsActivity;
import io.mbody360.tracker.more.ui.activities.GoalsActivity_MembersInjector;
import io.mbody360.tracker.more.ui.activities.IntermittentFastingActivity;
import io.mbody360.tracker.more.ui.activities.IntermittentFastingActivity_MembersInjector;
import io.mbody360.tracker.more.ui.activities.ShopListActivity;
import io.mbody360.tracker.more.ui.activities.ShopListActivity_MembersInjector;
import io.mbody360.tracker.more.ui.activities.SupplementActivity;
import io.mbody360.tracker.more.ui.activities.SupplementActivity_MembersInjector;
import io.mbody360.tracker.more.ui.activities.SupplementsActivity;
import io.mbody360.tracker.more.ui.activities.SupplementsActivity_MembersInjector;
import io.mbody360.tracker.more.ui.presenter.DocumentsPresenter;
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter;
import io.mbody360.tracker.more.ui.presenter.IntermittentFastingPresenter;
import io.mbody360.tracker.more.ui.presenter.ShopListPresenter;
import io.mbody360.tracker.more.ui.presenter.SupplementPresenter;
import io.mbody360.tracker.more.ui.presenter.SupplementsPresenter;
import io.mbody360.tracker.network.HttpMBodyInterceptor;
import io.mbody360.tracker.network.HttpResponseInterceptor;
import io.mbody360.tracker.network.NetworkModule;
import io.mbody360.tracker.network.NetworkModule_ProvideOkHttpClientFactory;
import io.mbody360.tracker.network.NetworkModule_ProvidesOkHttp3DownloaderFactory;
import io.mbody360.tracker.network.NetworkModule_ProvidesUrlCreatorFactory;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.network.OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory;
import io.mbody360.tracker.network.OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory;
import io.mbody360.tracker.network.OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory;
import io.mbody360.tracker.network.OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory;
import io.mbody360.tracker.network.OkHttpInterceptorsModule_ProvidesBaseUrlFactory;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.notifications.NotificationPublisher;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity_MembersInjector;
import io.mbody360.tracker.onboarding.activities.OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory;
import io.mbody360.tracker.onboarding.fragments.OnboardingBaseFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingBaseFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingGoalsFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingGoalsFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory;
import io.mbody360.tracker.onboarding.fragments.OnboardingSupplementsFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingSupplementsFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory;
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory;
import io.mbody360.tracker.onboarding.fragments.OnboardingWearablesFragment;
import io.mbody360.tracker.onboarding.fragments.OnboardingWearablesFragment_MembersInjector;
import io.mbody360.tracker.onboarding.fragments.OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory;
import io.mbody360.tracker.onboarding.presenters.OnboardingBasePresenter;
import io.mbody360.tracker.onboarding.presenters.OnboardingPhotoPresenter;
import io.mbody360.tracker.onboarding.presenters.OnboardingSupplementsPresenter;
import io.mbody360.tracker.onboarding.presenters.OnboardingTourPresenter;
import io.mbody360.tracker.onboarding.presenters.OnboardingWearablesPresenter;
import io.mbody360.tracker.planselection.PlanSelectionActivity;
import io.mbody360.tracker.planselection.PlanSelectionActivity_MembersInjector;
import io.mbody360.tracker.planselection.PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory;
import io.mbody360.tracker.planselection.PlanSelectionPresenter;
import io.mbody360.tracker.profile.ProfileActivity;
import io.mbody360.tracker.profile.ProfileActivity_MembersInjector;
import io.mbody360.tracker.profile.ProfileActivity_ProfileModule_ProvidesPresenterFactory;
import io.mbody360.tracker.profile.ProfilePresenter;
import io.mbody360.tracker.recipes.RecipesComponent;
import io.mbody360.tracker.recipes.RecipesModule;
import io.mbody360.tracker.recipes.RecipesModule_ProvidesCategoriesPresenterFactory;
import io.mbody360.tracker.recipes.RecipesModule_ProvidesCategoryPresenterFactory;
import io.mbody360.tracker.recipes.RecipesModule_ProvidesRecipesPresenterFactory;
import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity;
import io.mbody360.tracker.recipes.ui.activities.CategoriesActivity_MembersInjector;
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity;
import io.mbody360.tracker.recipes.ui.activities.CategoryActivity_MembersInjector;
import io.mbody360.tracker.recipes.ui.activities.RecipesFromDayActivity;
import io.mbody360.tracker.recipes.ui.activities.RecipesFromDayActivity_MembersInjector;
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment;
import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment_MembersInjector;
import io.mbody360.tracker.recipes.ui.presenters.CategoriesPresenter;
import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter;
import io.mbody360.tracker.recipes.ui.presenters.RecipesPresenter;
import io.mbody360.tracker.services.DownloadService;
import io.mbody360.tracker.services.DownloadService_MembersInjector;
import io.mbody360.tracker.services.MessagesService;
import io.mbody360.tracker.services.MessagesService_MembersInjector;
import io.mbody360.tracker.settings.SettingsModule;
import io.mbody360.tracker.settings.SettingsModule_ProvidesBloodSugarUnitSystemFactory;
import io.mbody360.tracker.settings.SettingsModule_ProvidesCurrentClientEnableFactory;
import io.mbody360.tracker.settings.SettingsModule_ProvidesDeviceTokenFactory;
import io.mbody360.tracker.settings.SettingsModule_ProvidesPushNotificationsEnableFactory;
import io.mbody360.tracker.settings.SettingsModule_ProvidesRxPreferencesFactory;
import io.mbody360.tracker.settings.SettingsModule_ProvidesUnitSystemFactory;
import io.mbody360.tracker.splash.SplashActivity;
import io.mbody360.tracker.splash.SplashActivity_MembersInjector;
import io.mbody360.tracker.splash.SplashActivity_SplashModule_ProvidesPresenterFactory;
import io.mbody360.tracker.splash.SplashPresenter;
import io.mbody360.tracker.track.TrackComponent;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.TrackModule_ProvidesConditionsPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesCustomBloodPressurePresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesCustomBloodSugarPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesCustomTemperaturePresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesDayInfoPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesEliminationPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesEndTrackDayPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesExercisePresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesFastingGraphPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMealPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMedicationPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMedicationSelectionPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMeditationGraphPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMeditationPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMoodPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMovementPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesMyProductsPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesNotesPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesNutritionCategoriesPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesQuickLinksPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesRecommendedProductsPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesSleepGraphPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesSleepPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesSupplementsPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesTrackBodyPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesTrackDayPresenterFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesTrackModelFactory;
import io.mbody360.tracker.track.TrackModule_ProvidesTrackPresenterFactory;
import io.mbody360.tracker.track.activities.MedicationSelectionActivity;
import io.mbody360.tracker.track.activities.MedicationSelectionActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackBloodPressureActivity;
import io.mbody360.tracker.track.activities.TrackBloodPressureActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackBloodSugarActivity;
import io.mbody360.tracker.track.activities.TrackBloodSugarActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackBodyActivity;
import io.mbody360.tracker.track.activities.TrackBodyActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackConditionActivity;
import io.mbody360.tracker.track.activities.TrackConditionActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackEliminationActivity;
import io.mbody360.tracker.track.activities.TrackEliminationActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackMealActivity;
import io.mbody360.tracker.track.activities.TrackMealActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackMealsActivity;
import io.mbody360.tracker.track.activities.TrackMealsActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackMedicationActivity;
import io.mbody360.tracker.track.activities.TrackMedicationActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackMeditationActivity;
import io.mbody360.tracker.track.activities.TrackMeditationActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackMovementActivity;
import io.mbody360.tracker.track.activities.TrackMovementActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackNotesActivity;
import io.mbody360.tracker.track.activities.TrackNotesActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackSleepActivity;
import io.mbody360.tracker.track.activities.TrackSleepActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackSupplementsActivity;
import io.mbody360.tracker.track.activities.TrackSupplementsActivity_MembersInjector;
import io.mbody360.tracker.track.activities.TrackTemperatureActivity;
import io.mbody360.tracker.track.activities.TrackTemperatureActivity_MembersInjector;
import io.mbody360.tracker.track.fragments.CancelledTrackDayFragment;
import io.mbody360.tracker.track.fragments.CancelledTrackDayFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.DayInfoFragment;
import io.mbody360.tracker.track.fragments.DayInfoFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.EndTrackDayFragment;
import io.mbody360.tracker.track.fragments.EndTrackDayFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.MultiGoalFragment;
import io.mbody360.tracker.track.fragments.MyProductsFragment;
import io.mbody360.tracker.track.fragments.MyProductsFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.RecommendedProductsFragment;
import io.mbody360.tracker.track.fragments.RecommendedProductsFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.SingleGoalFragment;
import io.mbody360.tracker.track.fragments.SingleGoalFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.TrackDayFragment;
import io.mbody360.tracker.track.fragments.TrackDayFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.TrackFragment;
import io.mbody360.tracker.track.fragments.TrackFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.graphs.ExerciseGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.ExerciseGraphFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.graphs.FastingGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.FastingGraphFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.graphs.MeditationGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.MeditationGraphFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.graphs.MoodGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.MoodGraphFragment_MembersInjector;
import io.mbody360.tracker.track.fragments.graphs.SleepGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.SleepGraphFragment_MembersInjector;
import io.mbody360.tracker.track.presenters.ConditionsPresenter;
import io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter;
import io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter;
import io.mbody360.tracker.track.presenters.CustomTemperaturePresenter;
import io.mbody360.tracker.track.presenters.DayInfoPresenter;
import io.mbody360.tracker.track.presenters.EliminationPresenter;
import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;
import io.mbody360.tracker.track.presenters.MealPresenter;
import io.mbody360.tracker.track.presenters.MealsPresenter;
import io.mbody360.tracker.track.presenters.MedicationPresenter;
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter;
import io.mbody360.tracker.track.presenters.MeditationPresenter;
import io.mbody360.tracker.track.presenters.MovementPresenter;
import io.mbody360.tracker.track.presenters.MyProductsPresenter;
import io.mbody360.tracker.track.presenters.NotesPresenter;
import io.mbody360.tracker.track.presenters.QuickLinksPresenter;
import io.mbody360.tracker.track.presenters.RecommendedProductsPresenter;
import io.mbody360.tracker.track.presenters.SleepPresenter;
import io.mbody360.tracker.track.presenters.TrackBodyPresenter;
import io.mbody360.tracker.track.presenters.TrackDayPresenter;
import io.mbody360.tracker.track.presenters.TrackPresenter;
import io.mbody360.tracker.track.presenters.TrackSupplementsPresenter;
import io.mbody360.tracker.track.presenters.graphs.ExercisePresenter;
import io.mbody360.tracker.track.presenters.graphs.FastingPresenter;
import io.mbody360.tracker.track.presenters.graphs.MoodPresenter;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService_MembersInjector;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.activities.DeepLinkingActivity;
import io.mbody360.tracker.ui.activities.DeepLinkingActivity_MembersInjector;
import io.mbody360.tracker.ui.activities.TourActivity;
import io.mbody360.tracker.ui.animations.UIAnimator;
import io.mbody360.tracker.ui.dialogs.CustomDialog;
import io.mbody360.tracker.ui.dialogs.CustomDialog_MembersInjector;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;
import io.mbody360.tracker.webView.WebViewActivity;
import io.mbody360.tracker.webView.WebViewActivity_MembersInjector;
import io.mbody360.tracker.workers.NotifyWorker;
import io.mbody360.tracker.workers.NotifyWorker_Factory_Factory;
import io.mbody360.tracker.workers.factory.AppWorkerFactory;
import io.mbody360.tracker.workers.factory.ChildWorkerFactory;

import it.obleria.fitbit.FitbitApi;
import it.obleria.fitbit.retrofit.HttpFitbitInterceptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerMBodyComponent implements MBodyComponent {
  /**
   * Cached application instance; the HTTP interceptor, user model, UI animator, Google Fit SDK and
   * several helpers are built from it. It is a separate provider from provideApplicationProvider,
   * and both come from MBodyModule.
   */
  private Provider<MBodyApplication> provideMBodyAppProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the module again. Its only readers here are
   * the cached main and documents APIs, so in practice each reads the base URL once, on its own
   * first creation.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * First of two interceptor lists given to the shared OkHttpClient; this one needs nothing but
   * the interceptors module.
   */
  private Provider<List<Interceptor>> provideOkHttpInterceptorsProvider;

  /**
   * Raw SharedPreferences, cached. The Rx preferences wrap this same provider, and several screens
   * and presenters also take it directly.
   */
  private Provider<SharedPreferences> getAppPreferencesProvider;

  /**
   * Reactive wrapper over getAppPreferencesProvider. Every Preference<...> provider below and many
   * presenters read it, so it must be assigned before any of them.
   */
  private Provider<RxSharedPreferences> providesRxPreferencesProvider;

  /**
   * Interceptor built from the app and the Rx preferences. One cached instance goes both into the
   * network interceptor list and into the Picasso downloader.
   */
  private Provider<HttpMBodyInterceptor> provideHttpMbodyInterceptorProvider;

  /**
   * Cached broadcast manager; its only reader in this graph is the response interceptor.
   */
  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<HttpResponseInterceptor> provideHttpResponseInterceptorProvider;

  /**
   * Second interceptor list, made from the two interceptors above and passed to the client factory
   * apart from the first list.
   */
  private Provider<List<Interceptor>> provideOkHttpNetworkInterceptorsProvider;

  /**
   * The one shared OkHttpClient, used by the main, YouTube and documents APIs. The Vimeo API and
   * the Fitbit chains build their own clients.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideObjectMapperProvider;

  /**
   * Cached main REST API; the user model, splash, password screens and chat model read it.
   */
  private Provider<MBodyRestApi> provideMBodyApiProvider;

  /**
   * Cached database shared by the user model, reminders helper, notification worker factory,
   * download service, Fitbit models and several presenters.
   */
  private Provider<MBodyDatabase> providesMBodyDatabaseProvider;

  private Provider<MBodyYoutubeApi> provideMBodyYoutubeApiProvider;

  /**
   * Vimeo's own client, not wrapped in DoubleCheck. Its only reader is the cached Vimeo API
   * provider, so the module method runs once, when that API is first requested.
   */
  private Provider<OkHttpClient> provideVimeoOkHttpProvider;

  private Provider<MBodyVimeoApi> provideMBodyVimeoApiProvider;

  /**
   * Cached user model, the object most presenters in this class are built around.
   */
  private Provider<UserModel> provideUserModelProvider;

  private Provider<LeakCanaryProxy> providesLeakCanaryProxyProvider;

  private Provider<PlanRemindersHelper> providesRemindersHelperProvider;

  /**
   * Assigned inside the argument list of the reminders helper in initialize(), not on its own
   * line.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<NotificationPublisher> provideNotificationPublisherProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() yields a fresh NotifyWorker.Factory built from the
   * shared objects it lists.
   */
  private Provider<NotifyWorker.Factory> factoryProvider;

  private Provider<Handler> provideMainThreadHandlerProvider;

  /**
   * Preference handles from SettingsModule, each cached and each built on the Rx preferences.
   */
  private Provider<Preference<Boolean>> providesPushNotificationsEnableProvider;

  private Provider<Preference<String>> providesDeviceTokenProvider;

  private Provider<Preference<String>> providesCurrentClientEnableProvider;

  private Provider<MBodyDocumentsRestApi> provideMBodyDocumentsRestApiProvider;

  private Provider<OkHttp3Downloader> providesOkHttp3DownloaderProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<UIAnimator> providesUIAnimatorProvider;

  /**
   * General HTML formatter; the plan and category presenters and the shop list use it. Supplements
   * get the separate formatter below.
   */
  private Provider<HtmlFormatter> providesHtmlFormatterProvider;

  private Provider<GoogleFitSDK> provideGoogleFitSdkProvider;

  /**
   * Unit-system preference that feeds getInputHelper(). getEMBUnitSystem() does not use it; that
   * helper reads the Rx preferences through MBodyModule.
   */
  private Provider<Preference<String>> providesUnitSystemProvider;

  private Provider<HtmlFormatter> providesSupplementHtmlFormatterProvider;

  /**
   * Blood-sugar unit preference; getNamedInputHelper() is built from it.
   */
  private Provider<Preference<String>> providesBloodSugarUnitSystemProvider;

  private Provider<TimeHelper> providesTimeHelperProvider;

  /**
   * Modules kept after construction because accessors and private helpers call their static module
   * methods directly. SettingsModule and GoogleFitModule are not kept, since only initialize()
   * reads them.
   */
  private final NetworkModule networkModule;

  private final DeveloperSettingsModule developerSettingsModule;

  private final ApiModule apiModule;

  private final MBodyModule mBodyModule;

  private final OkHttpInterceptorsModule okHttpInterceptorsModule;

  /**
   * Private so that instances come only from Builder.build(), which has already replaced every
   * null module except MBodyModule.
   */
  private DaggerMBodyComponent(
      ApiModule apiModuleParam,
      NetworkModule networkModuleParam,
      OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
      MBodyModule mBodyModuleParam,
      DeveloperSettingsModule developerSettingsModuleParam,
      SettingsModule settingsModuleParam,
      GoogleFitModule googleFitModuleParam) {
    // These five fields must be set before any accessor runs, because urlCreator(),
    // developerSettingModel() and the private helpers read them rather than a provider.
    this.networkModule = networkModuleParam;
    this.developerSettingsModule = developerSettingsModuleParam;
    this.okHttpInterceptorsModule = okHttpInterceptorsModuleParam;
    this.apiModule = apiModuleParam;
    this.mBodyModule = mBodyModuleParam;
    // Runs last in the constructor; all provider fields stay null until it returns.
    initialize(
        apiModuleParam,
        networkModuleParam,
        okHttpInterceptorsModuleParam,
        mBodyModuleParam,
        developerSettingsModuleParam,
        settingsModuleParam,
        googleFitModuleParam);
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every provider field once. Each create(...) keeps references to the providers passed
   * in, so a provider has to be assigned before any line that passes it on. Moving a line above
   * one of its inputs hands over a null that shows up only when get() is first called.
   * DoubleCheck.provider wraps a factory so that the first get() runs it under a lock and later
   * calls return the stored result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApiModule apiModuleParam,
      final NetworkModule networkModuleParam,
      final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
      final MBodyModule mBodyModuleParam,
      final DeveloperSettingsModule developerSettingsModuleParam,
      final SettingsModule settingsModuleParam,
      final GoogleFitModule googleFitModuleParam) {
    this.provideMBodyAppProvider =
        DoubleCheck.provider(MBodyModule_ProvideMBodyAppFactory.create(mBodyModuleParam));
    // Left uncached. A change in what the module returns reaches only objects built after that
    // change; the cached APIs keep whatever URL they were first built with.
    this.providesBaseUrlProvider =
        OkHttpInterceptorsModule_ProvidesBaseUrlFactory.create(okHttpInterceptorsModuleParam);
    this.provideOkHttpInterceptorsProvider =
        DoubleCheck.provider(
            OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory.create(
                okHttpInterceptorsModuleParam));
    this.getAppPreferencesProvider =
        DoubleCheck.provider(MBodyModule_GetAppPreferencesFactory.create(mBodyModuleParam));
    // Takes the prefs provider object, not its value, so the SharedPreferences are opened when the
    // Rx preferences are first requested, not here.
    this.providesRxPreferencesProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesRxPreferencesFactory.create(
                settingsModuleParam, getAppPreferencesProvider));
    // Needs provideMBodyAppProvider and providesRxPreferencesProvider, both assigned above. The
    // same cached interceptor is used again by the Picasso downloader.
    this.provideHttpMbodyInterceptorProvider =
        DoubleCheck.provider(
            OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory.create(
                okHttpInterceptorsModuleParam, provideMBodyAppProvider, providesRxPreferencesProvider));
    this.provideLocalBroadcastManagerProvider =
        DoubleCheck.provider(MBodyModule_ProvideLocalBroadcastManagerFactory.create(mBodyModuleParam));
    this.provideHttpResponseInterceptorProvider =
        DoubleCheck.provider(
            OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory.create(
                okHttpInterceptorsModuleParam, provideLocalBroadcastManagerProvider));
    // Both interceptor providers must exist before this list; each list is itself cached, so the
    // client receives the same list objects every time.
    this.provideOkHttpNetworkInterceptorsProvider =
        DoubleCheck.provider(
            OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory.create(
                okHttpInterceptorsModuleParam,
                provideHttpMbodyInterceptorProvider,
                provideHttpResponseInterceptorProvider));
    // Joins the two interceptor lists and the Rx preferences. Because it is cached, the client is
    // built once, on the first request for any API that uses it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                provideOkHttpInterceptorsProvider,
                provideOkHttpNetworkInterceptorsProvider,
                providesRxPreferencesProvider));
    this.provideObjectMapperProvider =
        DoubleCheck.provider(MBodyModule_ProvideObjectMapperFactory.create(mBodyModuleParam));
    // Example chain: the first restApi() call resolves the base URL, then the client, which
    // resolves both interceptor lists and the Rx preferences, then Gson, and caches the API. A
    // second call returns that API without touching any of them.
    this.provideMBodyApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMBodyApiFactory.create(
                apiModuleParam,
                providesBaseUrlProvider,
                provideOkHttpClientProvider,
                provideObjectMapperProvider));
    this.providesMBodyDatabaseProvider =
        DoubleCheck.provider(MBodyModule_ProvidesMBodyDatabaseFactory.create(mBodyModuleParam));
    // Shares the main client and Gson but takes no base URL from this graph.
    this.provideMBodyYoutubeApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMBodyYoutubeApiFactory.create(
                apiModuleParam, provideOkHttpClientProvider, provideObjectMapperProvider));
    // Plain factory, no DoubleCheck; each get() asks the module for a client.
    this.provideVimeoOkHttpProvider =
        ApiModule_ProvideVimeoOkHttpFactory.create(apiModuleParam);
    this.provideMBodyVimeoApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMBodyVimeoApiFactory.create(
                apiModuleParam, provideVimeoOkHttpProvider, provideObjectMapperProvider));
    // Needs six providers, all assigned above: app, database, the three content APIs and the Rx
    // preferences. It is cached, so every presenter in this class shares one user model.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserModelFactory.create(
                apiModuleParam,
                provideMBodyAppProvider,
                providesMBodyDatabaseProvider,
                provideMBodyApiProvider,
                provideMBodyYoutubeApiProvider,
                provideMBodyVimeoApiProvider,
                providesRxPreferencesProvider));
    this.providesLeakCanaryProxyProvider =
        DoubleCheck.provider(
            DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory.create(
                developerSettingsModuleParam));
    // The assignment inside the argument list runs first and stores the cached Application
    // provider in the field, and that same object is passed in here. The notification publisher,
    // Picasso and both HTML formatters read the field later, so this statement has to stay above
    // them.
    this.providesRemindersHelperProvider =
        DoubleCheck.provider(
            MBodyModule_ProvidesRemindersHelperFactory.create(
                mBodyModuleParam,
                provideApplicationProvider = DoubleCheck.provider(MBodyModule_ProvideApplicationFactory.create(mBodyModuleParam)),
                providesMBodyDatabaseProvider));
    this.provideNotificationPublisherProvider =
        DoubleCheck.provider(
            MBodyModule_ProvideNotificationPublisherFactory.create(
                mBodyModuleParam, provideApplicationProvider));
    // Left uncached, so each get() builds a new NotifyWorker.Factory. The five shared objects
    // inside it are the same cached ones each time, except the user model's inputs, which are also
    // cached.
    this.factoryProvider =
        NotifyWorker_Factory_Factory.create(
            provideUserModelProvider,
            providesRemindersHelperProvider,
            getAppPreferencesProvider,
            provideNotificationPublisherProvider,
            providesMBodyDatabaseProvider);
    this.provideMainThreadHandlerProvider =
        DoubleCheck.provider(MBodyModule_ProvideMainThreadHandlerFactory.create(mBodyModuleParam));
    this.providesPushNotificationsEnableProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesPushNotificationsEnableFactory.create(
                settingsModuleParam, providesRxPreferencesProvider));
    this.providesDeviceTokenProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesDeviceTokenFactory.create(
                settingsModuleParam, providesRxPreferencesProvider));
    this.providesCurrentClientEnableProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesCurrentClientEnableFactory.create(
                settingsModuleParam, providesRxPreferencesProvider));
    // Documents API built from the base URL and the shared client; unlike the main API, no Gson is
    // passed.
    this.provideMBodyDocumentsRestApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMBodyDocumentsRestApiFactory.create(
                apiModuleParam, providesBaseUrlProvider, provideOkHttpClientProvider));
    // The image downloader takes the single HTTP interceptor, not the shared OkHttpClient with its
    // two lists.
    this.providesOkHttp3DownloaderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttp3DownloaderFactory.create(
                networkModuleParam, provideHttpMbodyInterceptorProvider));
    // Cached Picasso built over that downloader, shared by every screen that loads images.
    this.providePicassoProvider =
        DoubleCheck.provider(
            MBodyModule_ProvidePicassoFactory.create(
                mBodyModuleParam, provideApplicationProvider, providesOkHttp3DownloaderProvider));
    // Built from the MBodyApplication provider, while the formatters below use the plain
    // Application provider.
    this.providesUIAnimatorProvider =
        DoubleCheck.provider(MBodyModule_ProvidesUIAnimatorFactory.create(mBodyModuleParam, provideMBodyAppProvider));
    this.providesHtmlFormatterProvider =
        DoubleCheck.provider(
            MBodyModule_ProvidesHtmlFormatterFactory.create(
                mBodyModuleParam, provideApplicationProvider));
    // Cached Google Fit SDK shared by the profile, main, movement and onboarding wearables
    // screens.
    this.provideGoogleFitSdkProvider =
        DoubleCheck.provider(
            GoogleFitModule_ProvideGoogleFitSdkFactory.create(
                googleFitModuleParam, provideMBodyAppProvider));
    this.providesUnitSystemProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesUnitSystemFactory.create(
                settingsModuleParam, providesRxPreferencesProvider));
    // A second formatter from a different module method; only the supplement presenter uses it.
    this.providesSupplementHtmlFormatterProvider =
        DoubleCheck.provider(
            MBodyModule_ProvidesSupplementHtmlFormatterFactory.create(
                mBodyModuleParam, provideApplicationProvider));
    this.providesBloodSugarUnitSystemProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidesBloodSugarUnitSystemFactory.create(
                settingsModuleParam, providesRxPreferencesProvider));
    // Cached time helper shared by the track-day, meal, notes and quick-links presenters, their
    // screens and the fasting timer service.
    this.providesTimeHelperProvider =
        DoubleCheck.provider(MBodyModule_ProvidesTimeHelperFactory.create(mBodyModuleParam));
  }

  /**
   * Returns the same cached application every time.
   */
  @Override
  public MBodyApplication app() {
    return provideMBodyAppProvider.get();
  }

  /**
   * Triggers the whole client chain on first call, as traced in initialize().
   */
  @Override
  public MBodyRestApi restApi() {
    return provideMBodyApiProvider.get();
  }

  /**
   * Returns the shared user model; creating it on first call also creates the main, YouTube and
   * Vimeo APIs and opens the database provider.
   */
  @Override
  public UserModel userModel() {
    return provideUserModelProvider.get();
  }

  /**
   * Not cached here: each call goes back to DeveloperSettingsModule.
   */
  @Override
  public DeveloperSettingsModel developerSettingModel() {
    return DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory.provideDeveloperSettingsModel(developerSettingsModule);
  }

  /**
   * Builds a new UrlCreator on every call. The base URL is read straight from the module, not
   * through providesBaseUrlProvider, and the preferences are the shared cached ones. Inner
   * components call this for every presenter or screen that takes a UrlCreator.
   */
  @Override
  public UrlCreator urlCreator() {
    return NetworkModule_ProvidesUrlCreatorFactory.providesUrlCreator(
        networkModule,
        OkHttpInterceptorsModule_ProvidesBaseUrlFactory.providesBaseUrl(okHttpInterceptorsModule),
        providesRxPreferencesProvider.get());
  }

  @Override
  public LeakCanaryProxy leakCanaryProxy() {
    return providesLeakCanaryProxyProvider.get();
  }

  @Override
  public RxSharedPreferences rxSharedPreferences() {
    return providesRxPreferencesProvider.get();
  }

  /**
   * Returns a new AppWorkerFactory on each call, wrapping a one-entry map from NotifyWorker.class
   * to the uncached worker-factory provider.
   */
  @Override
  public AppWorkerFactory workerFactory() {
    return new AppWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  /**
   * The inject(...) overloads here only forward to private helpers; Java picks the overload from
   * the argument's static type.
   */
  @Override
  public void inject(DeepLinkingActivity deepLinkingActivity) {
    injectDeepLinkingActivity(deepLinkingActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(TourActivity tourActivity) {
    injectTourActivity(tourActivity);
  }

  @Override
  public void inject(MessagesService messagesService) {
    injectMessagesService(messagesService);
  }

  @Override
  public void inject(ChatMessageDetailsActivity chatMessageDetailsActivity) {
    injectChatMessageDetailsActivity(chatMessageDetailsActivity);
  }

  @Override
  public void inject(DownloadService downloadService) {
    injectDownloadService(downloadService);
  }

  @Override
  public void inject(OnboardingBaseFragment onboardingBaseFragment) {
    injectOnboardingBaseFragment(onboardingBaseFragment);
  }

  /**
   * MultiGoalFragment is injected here, while SingleGoalFragment goes through TrackComponent.
   */
  @Override
  public void inject(MultiGoalFragment multiGoalFragment) {
    injectMultiGoalFragment(multiGoalFragment);
  }

  /**
   * Returns a new DeveloperSettingsComponentImpl on each call; that class declares no members.
   */
  @Override
  public DeveloperSettingsComponent plusDeveloperSettingsComponent() {
    return new DeveloperSettingsComponentImpl();
  }

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a missing module
   * fails here, before any component exists. Each call returns a new inner component bound to this
   * outer instance and the given module.
   */
  @Override
  public LoginActivity.LoginComponent plus(LoginActivity.LoginModule loginModule) {
    Preconditions.checkNotNull(loginModule);
    return new LoginComponentImpl(loginModule);
  }

  @Override
  public SplashActivity.SplashComponent plus(SplashActivity.SplashModule splashModule) {
    Preconditions.checkNotNull(splashModule);
    return new SplashComponentImpl(splashModule);
  }

  @Override
  public TermsActivity.TermsComponent plus(TermsActivity.TermsModule termsModule) {
    Preconditions.checkNotNull(termsModule);
    return new TermsComponentImpl(termsModule);
  }

  @Override
  public ForgotPasswordActivity.ForgotComponent plus(ForgotPasswordActivity.ForgotModule forgotModule) {
    Preconditions.checkNotNull(forgotModule);
    return new ForgotComponentImpl(forgotModule);
  }

  @Override
  public ResetPasswordActivity.ResetComponent plus(ResetPasswordActivity.ResetModule resetModule) {
    Preconditions.checkNotNull(resetModule);
    return new ResetComponentImpl(resetModule);
  }

  @Override
  public PlanFragment.PlanFragmentComponent plus(PlanFragment.PlanFragmentModule planFragmentModule) {
    Preconditions.checkNotNull(planFragmentModule);
    return new PlanFragmentComponentImpl(planFragmentModule);
  }

  @Override
  public PlanActivity.PlanComponent plus(PlanActivity.PlanModule planModule) {
    Preconditions.checkNotNull(planModule);
    return new PlanComponentImpl(planModule);
  }

  @Override
  public ContactFragment.ContactFragmentComponent plus(ContactFragment.ContactFragmentModule contactFragmentModule) {
    Preconditions.checkNotNull(contactFragmentModule);
    return new ContactFragmentComponentImpl(contactFragmentModule);
  }

  @Override
  public MoreFragment.MoreFragmentComponent plus(MoreFragment.MoreFragmentModule moreFragmentModule) {
    Preconditions.checkNotNull(moreFragmentModule);
    return new MoreFragmentComponentImpl(moreFragmentModule);
  }

  @Override
  public PlanSelectionActivity.PlanSelectionComponent plus(PlanSelectionActivity.PlanSelectionModule planSelectionModule) {
    Preconditions.checkNotNull(planSelectionModule);
    return new PlanSelectionComponentImpl(planSelectionModule);
  }

  /**
   * The profile component also makes its own FitbitModule on construction; the caller supplies
   * only the profile module.
   */
  @Override
  public ProfileActivity.ProfileComponent plus(ProfileActivity.ProfileModule profileModule) {
    Preconditions.checkNotNull(profileModule);
    return new ProfileComponentImpl(profileModule);
  }

  @Override
  public ChatActivity.ChatComponent plus(ChatActivity.ChatModule chatModule) {
    Preconditions.checkNotNull(chatModule);
    return new ChatComponentImpl(chatModule);
  }

  @Override
  public RecipesComponent plus(RecipesModule recipesModule) {
    Preconditions.checkNotNull(recipesModule);
    return new RecipesComponentImpl(recipesModule);
  }

  @Override
  public ShopListComponent plus(ShopListModule shopListModule) {
    Preconditions.checkNotNull(shopListModule);
    return new ShopListComponentImpl(shopListModule);
  }

  @Override
  public GoalsComponent plus(GoalsModule goalsModule) {
    Preconditions.checkNotNull(goalsModule);
    return new GoalsComponentImpl(goalsModule);
  }

  @Override
  public IntermittentFastingComponent plus(IntermittentFastingModule intermittentFastingModule) {
    Preconditions.checkNotNull(intermittentFastingModule);
    return new IntermittentFastingComponentImpl(intermittentFastingModule);
  }

  /**
   * Each call yields a new MainComponentImpl with its own FitbitModule, so main-screen Fitbit
   * objects are never shared with profile, track or onboarding components.
   */
  @Override
  public MainComponent plus(MainModule mainModule) {
    Preconditions.checkNotNull(mainModule);
    return new MainComponentImpl(mainModule);
  }

  /**
   * Each call yields a new TrackComponentImpl; the track presenters and TrackModels it builds come
   * from the module passed here.
   */
  @Override
  public TrackComponent plus(TrackModule trackModule) {
    Preconditions.checkNotNull(trackModule);
    return new TrackComponentImpl(trackModule);
  }

  @Override
  public OnboardingPhotoFragment.OnboardingPhotoComponent plus(OnboardingPhotoFragment.OnboardingPhotoModule onboardingPhotoModule) {
    Preconditions.checkNotNull(onboardingPhotoModule);
    return new OnboardingPhotoComponentImpl(onboardingPhotoModule);
  }

  @Override
  public OnboardingWearablesFragment.OnboardingWearablesComponent plus(OnboardingWearablesFragment.OnboardingWearablesModule onboardingWearablesModule) {
    Preconditions.checkNotNull(onboardingWearablesModule);
    return new OnboardingWearablesComponentImpl(onboardingWearablesModule);
  }

  @Override
  public OnboardingSupplementsFragment.OnboardingSupplementsComponent plus(OnboardingSupplementsFragment.OnboardingSupplementsModule onboardingSupplementsModule) {
    Preconditions.checkNotNull(onboardingSupplementsModule);
    return new OnboardingSupplementsComponentImpl(onboardingSupplementsModule);
  }

  @Override
  public OnboardingTourFragment.OnboardingTourComponent plus(OnboardingTourFragment.OnboardingTourModule onboardingTourModule) {
    Preconditions.checkNotNull(onboardingTourModule);
    return new OnboardingTourComponentImpl(onboardingTourModule);
  }

  /**
   * Same pattern: null check, then a new inner component reading this component's providers.
   */
  @Override
  public OnboardingActivity.OnboardingBaseComponent plus(OnboardingActivity.OnboardingBaseModule onboardingBaseModule) {
    Preconditions.checkNotNull(onboardingBaseModule);
    return new OnboardingBaseComponentImpl(onboardingBaseModule);
  }

  /**
   * Collections.singletonMap returns an immutable map with exactly one key, so only NotifyWorker
   * has an entry. Provider is invariant in its type argument, so the raw cast is what lets
   * Provider<NotifyWorker.Factory> be stored as Provider<ChildWorkerFactory>; whoever reads the
   * map relies on the factory working as a ChildWorkerFactory.
   */
  private Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory() {
    return Collections.<Class<? extends Worker>, Provider<ChildWorkerFactory>>singletonMap(NotifyWorker.class, (Provider) factoryProvider);
  }

  /**
   * Uncached: every injection that calls this builds a new PlanSelector from the shared user model
   * and Rx preferences.
   */
  private PlanSelector getPlanSelector() {
    return MBodyModule_ProvidesPlanSelectorFactory.providesPlanSelector(mBodyModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get());
  }

  /**
   * Uncached: each call invokes the module again with the cached application and raw
   * SharedPreferences. An injection that also builds a presenter needing a logger makes two calls.
   */
  private FirebaseEventsLogger getFirebaseEventsLogger() {
    return MBodyModule_ProvideFirebaseEventsLoggerFactory.provideFirebaseEventsLogger(mBodyModule, provideMBodyAppProvider.get(), getAppPreferencesProvider.get());
  }

  /**
   * New checker per call, from the cached database, user model and application; plan selection and
   * the main presenter take it.
   */
  private NewTrackChecker getNewTrackChecker() {
    return MBodyModule_ProvidesNewTrackCheckerFactory.providesNewTrackChecker(mBodyModule, providesMBodyDatabaseProvider.get(), provideUserModelProvider.get(), provideMBodyAppProvider.get());
  }

  /**
   * New chat model per call, over the cached main API and user model.
   */
  private ChatModel getChatModel() {
    return ApiModule_ProvideChatModelFactory.provideChatModel(apiModule, provideMBodyApiProvider.get(), provideUserModelProvider.get());
  }

  /**
   * Reads the unit system from the Rx preferences through MBodyModule; it does not use
   * providesUnitSystemProvider.
   */
  private EMBUnitSystem getEMBUnitSystem() {
    return MBodyModule_ProvidesUnitSystemFactory.providesUnitSystem(mBodyModule, providesRxPreferencesProvider.get());
  }

  /**
   * Built from the Preference<String> unit setting, so the input helper and the unit system above
   * reach the same preferences by different module paths.
   */
  private InputHelper getInputHelper() {
    return MBodyModule_ProvidesInputHelperFactory.providesInputHelper(mBodyModule, providesUnitSystemProvider.get());
  }

  /**
   * Combines three values per call: the application, a fresh unit system and a fresh input helper.
   */
  private MedicationHelper getMedicationHelper() {
    return MBodyModule_ProvidesMedicationHelperFactory.providesMedicationHelper(mBodyModule, provideMBodyAppProvider.get(), getEMBUnitSystem(), getInputHelper());
  }

  /**
   * Blood-sugar counterpart of getEMBUnitSystem(): same Rx preferences, different module method.
   */
  private EMBUnitSystem getNamedEMBUnitSystem() {
    return MBodyModule_ProvidesGlucoseUnitSystemFactory.providesGlucoseUnitSystem(mBodyModule, providesRxPreferencesProvider.get());
  }

  /**
   * Blood-sugar input helper built from the blood-sugar unit preference, not from the general one.
   */
  private InputHelper getNamedInputHelper() {
    return MBodyModule_ProvidesBloodSugarInputHelperFactory.providesBloodSugarInputHelper(mBodyModule, providesBloodSugarUnitSystemProvider.get());
  }

  /**
   * Deep-link activity gets only the raw SharedPreferences; no base-activity fields are set.
   */
  private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
    DeepLinkingActivity_MembersInjector.injectSharedPreferences(instance, getAppPreferencesProvider.get());
    return instance;
  }

  /**
   * The three BaseActivity fields come first, in the same order as every other activity here, then
   * the activity's own fields. The view modifier is fetched from DeveloperSettingsModule on each
   * injection.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
    WebViewActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
    return instance;
  }

  /**
   * Only the three base-activity fields; no presenter.
   */
  private TourActivity injectTourActivity(TourActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
    return instance;
  }

  /**
   * Three cached preference handles and the shared user model.
   */
  private MessagesService injectMessagesService(MessagesService instance) {
    MessagesService_MembersInjector.injectPushNotificationsEnable(instance, providesPushNotificationsEnableProvider.get());
    MessagesService_MembersInjector.injectDeviceToken(instance, providesDeviceTokenProvider.get());
    MessagesService_MembersInjector.injectCurrentClient(instance, providesCurrentClientEnableProvider.get());
    MessagesService_MembersInjector.injectUserModel(instance, provideUserModelProvider.get());
    return instance;
  }

  /**
   * Sets only the events logger; the main-thread handler and plan selector are not set for this
   * activity.
   */
  private ChatMessageDetailsActivity injectChatMessageDetailsActivity(
      ChatMessageDetailsActivity instance) {
    ChatMessageDetailsActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
    return instance;
  }

  /**
   * The documents API here is the cached one, so downloads use the shared client and the base URL
   * resolved at its first creation.
   */
  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadService_MembersInjector.injectRestApi(instance, provideMBodyDocumentsRestApiProvider.get());
    DownloadService_MembersInjector.injectDb(instance, providesMBodyDatabaseProvider.get());
    return instance;
  }

  private OnboardingBaseFragment injectOnboardingBaseFragment(OnboardingBaseFragment instance) {
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Fragments get the handler and logger through BaseFragment_MembersInjector; no plan selector,
   * unlike activities.
   */
  private MultiGoalFragment injectMultiGoalFragment(MultiGoalFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
    return instance;
  }

  /**
   * Collects module instances for build(). Each setter rejects null straight away and returns this
   * so calls can chain; calling one twice keeps the later module.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private DeveloperSettingsModule developerSettingsModule;

    private ApiModule apiModule;

    private MBodyModule mBodyModule;

    private OkHttpInterceptorsModule okHttpInterceptorsModule;

    private SettingsModule settingsModule;

    private GoogleFitModule googleFitModule;

    /**
     * Private, so builders come only from DaggerMBodyComponent.builder().
     */
    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder okHttpInterceptorsModule(OkHttpInterceptorsModule okHttpInterceptorsModule) {
      this.okHttpInterceptorsModule = Preconditions.checkNotNull(okHttpInterceptorsModule);
      return this;
    }

    /**
     * The one module build() cannot default: it is needed by most providers and has no fallback
     * here.
     */
    public Builder mBodyModule(MBodyModule mBodyModule) {
      this.mBodyModule = Preconditions.checkNotNull(mBodyModule);
      return this;
    }

    public Builder developerSettingsModule(DeveloperSettingsModule developerSettingsModule) {
      this.developerSettingsModule = Preconditions.checkNotNull(developerSettingsModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder googleFitModule(GoogleFitModule googleFitModule) {
      this.googleFitModule = Preconditions.checkNotNull(googleFitModule);
      return this;
    }

    /**
     * Fills every missing module with a new default instance except MBodyModule, whose absence
     * throws IllegalStateException naming the class. For example, builder().mBodyModule(m).build()
     * yields new ApiModule, NetworkModule, OkHttpInterceptorsModule, DeveloperSettingsModule,
     * SettingsModule and GoogleFitModule. The builder keeps its fields, so a second build() gives
     * a second component sharing those module objects but with its own cached providers.
     */
    public MBodyComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (okHttpInterceptorsModule == null) {
        this.okHttpInterceptorsModule = new OkHttpInterceptorsModule();
      }
      if (mBodyModule == null) {
        throw new IllegalStateException(MBodyModule.class.getCanonicalName() + " must be set");
      }
      if (developerSettingsModule == null) {
        this.developerSettingsModule = new DeveloperSettingsModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (googleFitModule == null) {
        this.googleFitModule = new GoogleFitModule();
      }
      return new DaggerMBodyComponent(apiModule, networkModule, okHttpInterceptorsModule, mBodyModule, developerSettingsModule, settingsModule, googleFitModule);
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's cached providers and helpers; only
   * its own module is held here.
   */
  private final class LoginComponentImpl implements LoginActivity.LoginComponent {
    private final LoginActivity.LoginModule loginModule;

    private LoginComponentImpl(LoginActivity.LoginModule loginModuleParam) {
      this.loginModule = loginModuleParam;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * New presenter per call, from the shared user model and Rx preferences plus a fresh events
     * logger.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginActivity_LoginModule_ProvidesPresenterFactory.providesPresenter(loginModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get(), getFirebaseEventsLogger());
    }

    /**
     * getFirebaseEventsLogger() runs twice in one injection, once for the presenter and once for
     * the activity field, each a separate module call.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      LoginActivity_MembersInjector.injectUiAnimator(instance, providesUIAnimatorProvider.get());
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      LoginActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      return instance;
    }
  }

  private final class SplashComponentImpl implements SplashActivity.SplashComponent {
    private final SplashActivity.SplashModule splashModule;

    private SplashComponentImpl(SplashActivity.SplashModule splashModuleParam) {
      this.splashModule = splashModuleParam;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * New splash presenter per injection from the cached database, main API, Rx preferences and
     * user model.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashActivity_SplashModule_ProvidesPresenterFactory.providesPresenter(splashModule, providesMBodyDatabaseProvider.get(), provideMBodyApiProvider.get(), providesRxPreferencesProvider.get(), provideUserModelProvider.get());
    }

    /**
     * The version checker is fetched from MBodyModule on every injection; MainActivity gets its
     * own the same way.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectNewVersionChecker(instance, MBodyModule_ProvideNewVersionCheckerFactory.provideNewVersionChecker(mBodyModule));
      return instance;
    }
  }

  private final class TermsComponentImpl implements TermsActivity.TermsComponent {
    private final TermsActivity.TermsModule termsModule;

    private TermsComponentImpl(TermsActivity.TermsModule termsModuleParam) {
      this.termsModule = termsModuleParam;
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Presenter from the shared user model and Rx preferences only.
     */
    private TermsPresenter getTermsPresenter() {
      return TermsActivity_TermsModule_ProvidesPresenterFactory.providesPresenter(termsModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get());
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
      TermsActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      return instance;
    }
  }

  private final class ForgotComponentImpl implements ForgotPasswordActivity.ForgotComponent {
    private final ForgotPasswordActivity.ForgotModule forgotModule;

    private ForgotComponentImpl(ForgotPasswordActivity.ForgotModule forgotModuleParam) {
      this.forgotModule = forgotModuleParam;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The forgot and reset presenters both need only the cached main API.
     */
    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory.providesPresenter(forgotModule, provideMBodyApiProvider.get());
    }

    /**
     * Base-activity fields first, then the presenter, the same order the other activities use.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }
  }

  private final class ResetComponentImpl implements ResetPasswordActivity.ResetComponent {
    private final ResetPasswordActivity.ResetModule resetModule;

    private ResetComponentImpl(ResetPasswordActivity.ResetModule resetModuleParam) {
      this.resetModule = resetModuleParam;
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordPresenter getResetPasswordPresenter() {
      return ResetPasswordActivity_ResetModule_ProvidesPresenterFactory.providesPresenter(resetModule, provideMBodyApiProvider.get());
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, getResetPasswordPresenter());
      return instance;
    }
  }

  /**
   * Fragment component: base-fragment fields plus a presenter built from the shared user model.
   */
  private final class PlanFragmentComponentImpl implements PlanFragment.PlanFragmentComponent {
    private final PlanFragment.PlanFragmentModule planFragmentModule;

    private PlanFragmentComponentImpl(
        PlanFragment.PlanFragmentModule planFragmentModuleParam) {
      this.planFragmentModule = planFragmentModuleParam;
    }

    @Override
    public void inject(PlanFragment fragment) {
      injectPlanFragment(fragment);
    }

    private PlanFragmentPresenter getPlanFragmentPresenter() {
      return PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory.provideNewPlanPresenter(planFragmentModule, provideUserModelProvider.get());
    }

    private PlanFragment injectPlanFragment(PlanFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      PlanFragment_MembersInjector.injectPresenter(instance, getPlanFragmentPresenter());
      return instance;
    }
  }

  private final class PlanComponentImpl implements PlanActivity.PlanComponent {
    private final PlanActivity.PlanModule planModule;

    private PlanComponentImpl(PlanActivity.PlanModule planModuleParam) {
      this.planModule = planModuleParam;
    }

    @Override
    public void inject(PlanActivity activity) {
      injectPlanActivity(activity);
    }

    /**
     * Presenter takes the database, user model and the general HTML formatter, all cached.
     */
    private PlanPresenter getPlanPresenter() {
      return PlanActivity_PlanModule_ProvidePlanPresenterFactory.providePlanPresenter(planModule, providesMBodyDatabaseProvider.get(), provideUserModelProvider.get(), providesHtmlFormatterProvider.get());
    }

    /**
     * View modifier is set after the presenter here; each is a separate field, so the order is
     * only a matter of layout.
     */
    private PlanActivity injectPlanActivity(PlanActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      PlanActivity_MembersInjector.injectPresenter(instance, getPlanPresenter());
      PlanActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      return instance;
    }
  }

  /**
   * Builds its own TrackModel through the contact module instead of TrackModule.
   */
  private final class ContactFragmentComponentImpl implements ContactFragment.ContactFragmentComponent {
    private final ContactFragment.ContactFragmentModule contactFragmentModule;

    private ContactFragmentComponentImpl(
        ContactFragment.ContactFragmentModule contactFragmentModuleParam) {
      this.contactFragmentModule = contactFragmentModuleParam;
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    /**
     * New TrackModel per call, made by the contact module from the shared user model.
     */
    private TrackModel getTrackModel() {
      return ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory.providesTrackModel(contactFragmentModule, provideUserModelProvider.get());
    }

    /**
     * Combines a fresh TrackModel with a fresh UrlCreator from the outer component.
     */
    private ContactPresenter getContactPresenter() {
      return ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory.provideContactPresenter(contactFragmentModule, getTrackModel(), DaggerMBodyComponent.this.urlCreator());
    }

    /**
     * Picasso is the shared cached instance; the presenter and its TrackModel are new for each
     * fragment.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ContactFragment_MembersInjector.injectPresenter(instance, getContactPresenter());
      ContactFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }
  }

  private final class MoreFragmentComponentImpl implements MoreFragment.MoreFragmentComponent {
    private final MoreFragment.MoreFragmentModule moreFragmentModule;

    private MoreFragmentComponentImpl(MoreFragment.MoreFragmentModule moreFragmentModuleParam) {
      this.moreFragmentModule = moreFragmentModuleParam;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Presenter needs only the user model; the fragment also gets the Rx preferences directly.
     */
    private MorePresenter getMorePresenter() {
      return MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory.provideMorePresenter(moreFragmentModule, provideUserModelProvider.get());
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      MoreFragment_MembersInjector.injectPresenter(instance, getMorePresenter());
      MoreFragment_MembersInjector.injectPrefs(instance, providesRxPreferencesProvider.get());
      return instance;
    }
  }

  private final class PlanSelectionComponentImpl implements PlanSelectionActivity.PlanSelectionComponent {
    private final PlanSelectionActivity.PlanSelectionModule planSelectionModule;

    private PlanSelectionComponentImpl(
        PlanSelectionActivity.PlanSelectionModule planSelectionModuleParam) {
      this.planSelectionModule = planSelectionModuleParam;
    }

    @Override
    public void inject(PlanSelectionActivity activity) {
      injectPlanSelectionActivity(activity);
    }

    /**
     * Joins user model, Rx preferences, a new UrlCreator and a new NewTrackChecker from the outer
     * component.
     */
    private PlanSelectionPresenter getPlanSelectionPresenter() {
      return PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory.providesPresenter(planSelectionModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get(), DaggerMBodyComponent.this.urlCreator(), DaggerMBodyComponent.this.getNewTrackChecker());
    }

    private PlanSelectionActivity injectPlanSelectionActivity(PlanSelectionActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      PlanSelectionActivity_MembersInjector.injectPresenter(instance, getPlanSelectionPresenter());
      return instance;
    }
  }

  private final class ProfileComponentImpl implements ProfileActivity.ProfileComponent {
    private final ProfileActivity.ProfileModule profileModule;

    /**
     * Created with this component and never set from outside, so every ProfileComponentImpl has
     * its own FitbitModule.
     */
    private final FitbitModule fitbitModule = new FitbitModule();

    private ProfileComponentImpl(ProfileActivity.ProfileModule profileModuleParam) {
      this.profileModule = profileModuleParam;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Start of the Fitbit chain: interceptor from Rx preferences, client from interceptor, API
     * from client and the shared Gson. Nothing in this class caches any step.
     */
    private HttpFitbitInterceptor getHttpFitbitInterceptor() {
      return FitbitModule_ProvideFitbitInterceptorFactory.provideFitbitInterceptor(fitbitModule, providesRxPreferencesProvider.get());
    }

    private OkHttpClient getNamedOkHttpClient() {
      return FitbitModule_ProvideOkHttpClientFactory.provideOkHttpClient(fitbitModule, getHttpFitbitInterceptor());
    }

    private FitbitApi getFitbitApi() {
      return FitbitModule_ProvideFitbitApiFactory.provideFitbitApi(fitbitModule, getNamedOkHttpClient(), provideObjectMapperProvider.get());
    }

    /**
     * Calls getFitbitApi(), which builds a new interceptor, client and API through the module each
     * time.
     */
    private FitbitModel getFitbitModel() {
      return FitbitModule_ProvideFitbitModelFactory.provideFitbitModel(fitbitModule, getFitbitApi(), providesRxPreferencesProvider.get(), providesMBodyDatabaseProvider.get());
    }

    /**
     * Calls getFitbitApi() twice, once inside getFitbitModel() and once directly, so the module is
     * asked for the API twice per SDK. Whether those calls return one object depends on
     * FitbitModule.
     */
    private FitbitSDK getFitbitSDK() {
      return FitbitModule_ProvideFitbitSdkFactory.provideFitbitSdk(fitbitModule, getFitbitModel(), provideUserModelProvider.get(), getFitbitApi());
    }

    /**
     * getFitbitModel() is called here and again inside getFitbitSDK(), so the model passed to the
     * presenter and the one inside the SDK come from separate module calls.
     */
    private ProfilePresenter getProfilePresenter() {
      return ProfileActivity_ProfileModule_ProvidesPresenterFactory.providesPresenter(profileModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get(), DaggerMBodyComponent.this.urlCreator(), getFitbitModel(), providesDeviceTokenProvider.get(), providesPushNotificationsEnableProvider.get(), getFitbitSDK());
    }

    /**
     * Reminders helper and Google Fit SDK are the outer cached instances; only the presenter and
     * its Fitbit chain are built per injection.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      ProfileActivity_MembersInjector.injectReminderHelper(instance, providesRemindersHelperProvider.get());
      ProfileActivity_MembersInjector.injectGoogleFitSDK(instance, provideGoogleFitSdkProvider.get());
      return instance;
    }
  }

  private final class ChatComponentImpl implements ChatActivity.ChatComponent {
    private final ChatActivity.ChatModule chatModule;

    private ChatComponentImpl(ChatActivity.ChatModule chatModuleParam) {
      this.chatModule = chatModuleParam;
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Presenter from a fresh ChatModel and a fresh UrlCreator.
     */
    private ChatPresenter getChatPresenter() {
      return ChatActivity_ChatModule_ProvidesChatPresenterFactory.providesChatPresenter(chatModule, getChatModel(), DaggerMBodyComponent.this.urlCreator());
    }

    /**
     * The activity also gets the shared user model directly, the same instance the chat model was
     * built with.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ChatActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      ChatActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      ChatActivity_MembersInjector.injectPresenter(instance, getChatPresenter());
      ChatActivity_MembersInjector.injectUserModel(instance, provideUserModelProvider.get());
      return instance;
    }
  }

  /**
   * One component injects four targets that all draw on the recipes module.
   */
  private final class RecipesComponentImpl implements RecipesComponent {
    private final RecipesModule recipesModule;

    private RecipesComponentImpl(RecipesModule recipesModuleParam) {
      this.recipesModule = recipesModuleParam;
    }

    @Override
    public void inject(CategoriesActivity activity) {
      injectCategoriesActivity(activity);
    }

    @Override
    public void inject(CategoryActivity activity) {
      injectCategoryActivity(activity);
    }

    @Override
    public void inject(RecipesFromDayActivity activity) {
      injectRecipesFromDayActivity(activity);
    }

    @Override
    public void inject(RecipesFragment fragment) {
      injectRecipesFragment(fragment);
    }

    private RecipesPresenter getRecipesPresenter() {
      return RecipesModule_ProvidesRecipesPresenterFactory.providesRecipesPresenter(recipesModule, provideUserModelProvider.get());
    }

    /**
     * Used by both CategoryActivity and RecipesFromDayActivity; each injection builds its own
     * presenter with the general HTML formatter.
     */
    private CategoryPresenter getCategoryPresenter() {
      return RecipesModule_ProvidesCategoryPresenterFactory.providesCategoryPresenter(recipesModule, provideUserModelProvider.get(), providesHtmlFormatterProvider.get());
    }

    private CategoriesPresenter getCategoriesPresenter() {
      return RecipesModule_ProvidesCategoriesPresenterFactory.providesCategoriesPresenter(recipesModule, provideUserModelProvider.get());
    }

    /**
     * CategoriesActivity receives the presenter from getRecipesPresenter(), and RecipesFragment
     * receives the one from getCategoriesPresenter().
     */
    private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      CategoriesActivity_MembersInjector.injectPresenter(instance, getRecipesPresenter());
      CategoriesActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      return instance;
    }

    private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      CategoryActivity_MembersInjector.injectPresenter(instance, getCategoryPresenter());
      CategoryActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      CategoryActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      return instance;
    }

    private RecipesFromDayActivity injectRecipesFromDayActivity(RecipesFromDayActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      RecipesFromDayActivity_MembersInjector.injectPresenter(instance, getCategoryPresenter());
      RecipesFromDayActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      RecipesFromDayActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      return instance;
    }

    private RecipesFragment injectRecipesFragment(RecipesFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      RecipesFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
      return instance;
    }
  }

  private final class ShopListComponentImpl implements ShopListComponent {
    private final ShopListModule shopListModule;

    private ShopListComponentImpl(ShopListModule shopListModuleParam) {
      this.shopListModule = shopListModuleParam;
    }

    @Override
    public void inject(ShopListActivity activity) {
      injectShopListActivity(activity);
    }

    /**
     * New shop-list presenter per injection from the shared user model.
     */
    private ShopListPresenter getShopListPresenter() {
      return ShopListModule_ProvidesShopListPresenterFactory.providesShopListPresenter(shopListModule, provideUserModelProvider.get());
    }

    /**
     * Gets the general HTML formatter and Picasso directly, both cached outer instances.
     */
    private ShopListActivity injectShopListActivity(ShopListActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      ShopListActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      ShopListActivity_MembersInjector.injectPresenter(instance, getShopListPresenter());
      ShopListActivity_MembersInjector.injectFormatter(instance, providesHtmlFormatterProvider.get());
      ShopListActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }
  }

  private final class GoalsComponentImpl implements GoalsComponent {
    private final GoalsModule goalsModule;

    private GoalsComponentImpl(GoalsModule goalsModuleParam) {
      this.goalsModule = goalsModuleParam;
    }

    @Override
    public void inject(GoalsActivity activity) {
      injectGoalsActivity(activity);
    }

    /**
     * The onboarding goals fragment is injected through this component, not an onboarding one, so
     * it shares the goals presenter factory with GoalsActivity.
     */
    @Override
    public void inject(OnboardingGoalsFragment onboardingGoalsFragment) {
      injectOnboardingGoalsFragment(onboardingGoalsFragment);
    }

    private GoalsPresenter getGoalsPresenter() {
      return GoalsModule_ProvidesGoalsPresenterFactory.providesGoalsPresenter(goalsModule, provideUserModelProvider.get());
    }

    /**
     * Unit system and input helper are each built fresh for this activity.
     */
    private GoalsActivity injectGoalsActivity(GoalsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      GoalsActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      GoalsActivity_MembersInjector.injectPresenter(instance, getGoalsPresenter());
      GoalsActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      GoalsActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      return instance;
    }

    /**
     * Picasso is set through the onboarding base injector before the goals-specific fields.
     */
    private OnboardingGoalsFragment injectOnboardingGoalsFragment(OnboardingGoalsFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      OnboardingGoalsFragment_MembersInjector.injectPresenter(instance, getGoalsPresenter());
      OnboardingGoalsFragment_MembersInjector.injectInputHelper(instance, getInputHelper());
      OnboardingGoalsFragment_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      return instance;
    }
  }

  private final class IntermittentFastingComponentImpl implements IntermittentFastingComponent {
    private final IntermittentFastingModule intermittentFastingModule;

    private IntermittentFastingComponentImpl(
        IntermittentFastingModule intermittentFastingModuleParam) {
      this.intermittentFastingModule = intermittentFastingModuleParam;
    }

    @Override
    public void inject(IntermittentFastingActivity activity) {
      injectIntermittentFastingActivity(activity);
    }

    /**
     * Presenter needs only the shared user model.
     */
    private IntermittentFastingPresenter getIntermittentFastingPresenter() {
      return IntermittentFastingModule_ProvidesIntermittentFastingPresenterFactory.providesIntermittentFastingPresenter(intermittentFastingModule, provideUserModelProvider.get());
    }

    private IntermittentFastingActivity injectIntermittentFastingActivity(
        IntermittentFastingActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      IntermittentFastingActivity_MembersInjector.injectPresenter(instance, getIntermittentFastingPresenter());
      return instance;
    }
  }

  /**
   * Serves the main activity and seven other targets; its FitbitModule belongs to this instance
   * alone.
   */
  private final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private final FitbitModule fitbitModule = new FitbitModule();

    private MainComponentImpl(MainModule mainModuleParam) {
      this.mainModule = mainModuleParam;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(VideosActivity activity) {
      injectVideosActivity(activity);
    }

    @Override
    public void inject(CountDownFragment fragment) {
      injectCountDownFragment(fragment);
    }

    @Override
    public void inject(DocumentsActivity activity) {
      injectDocumentsActivity(activity);
    }

    @Override
    public void inject(SupplementsActivity activity) {
      injectSupplementsActivity(activity);
    }

    @Override
    public void inject(SupplementActivity activity) {
      injectSupplementActivity(activity);
    }

    @Override
    public void inject(RecommendedProductDetailsActivity activity) {
      injectRecommendedProductDetailsActivity(activity);
    }

    @Override
    public void inject(CustomDialog customDialog) {
      injectCustomDialog(customDialog);
    }

    /**
     * Same Fitbit chain as the profile component, over this component's own FitbitModule.
     */
    private HttpFitbitInterceptor getHttpFitbitInterceptor() {
      return FitbitModule_ProvideFitbitInterceptorFactory.provideFitbitInterceptor(fitbitModule, providesRxPreferencesProvider.get());
    }

    private OkHttpClient getNamedOkHttpClient() {
      return FitbitModule_ProvideOkHttpClientFactory.provideOkHttpClient(fitbitModule, getHttpFitbitInterceptor());
    }

    private FitbitApi getFitbitApi() {
      return FitbitModule_ProvideFitbitApiFactory.provideFitbitApi(fitbitModule, getNamedOkHttpClient(), provideObjectMapperProvider.get());
    }

    private FitbitModel getFitbitModel() {
      return FitbitModule_ProvideFitbitModelFactory.provideFitbitModel(fitbitModule, getFitbitApi(), providesRxPreferencesProvider.get(), providesMBodyDatabaseProvider.get());
    }

    /**
     * As in the profile chain, getFitbitApi() runs twice per SDK: once inside getFitbitModel() and
     * once directly.
     */
    private FitbitSDK getFitbitSDK() {
      return FitbitModule_ProvideFitbitSdkFactory.provideFitbitSdk(fitbitModule, getFitbitModel(), provideUserModelProvider.get(), getFitbitApi());
    }

    /**
     * Presenter takes the shared user model, device token and push-enabled preferences, Rx
     * preferences, a new Fitbit SDK and a new NewTrackChecker.
     */
    private MainPresenter getMainPresenter() {
      return MainModule_ProvidesMainPresenterFactory.providesMainPresenter(mainModule, provideUserModelProvider.get(), providesDeviceTokenProvider.get(), providesPushNotificationsEnableProvider.get(), providesRxPreferencesProvider.get(), getFitbitSDK(), getNewTrackChecker());
    }

    /**
     * Reminders helper and Google Fit SDK are shared; the version checker comes fresh from
     * MBodyModule.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      MainActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectReminderHelper(instance, providesRemindersHelperProvider.get());
      MainActivity_MembersInjector.injectGoogleFitSdk(instance, provideGoogleFitSdkProvider.get());
      MainActivity_MembersInjector.injectNewVersionChecker(instance, MBodyModule_ProvideNewVersionCheckerFactory.provideNewVersionChecker(mBodyModule));
      return instance;
    }

    private VideosPresenter getVideosPresenter() {
      return MainModule_ProvidesVideosPresenterFactory.providesVideosPresenter(mainModule, provideUserModelProvider.get());
    }

    private VideosActivity injectVideosActivity(VideosActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      VideosActivity_MembersInjector.injectPresenter(instance, getVideosPresenter());
      VideosActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    /**
     * Presenter from the shared user model and a new UrlCreator.
     */
    private CountDownPresenter getCountDownPresenter() {
      return MainModule_ProvidesCountDownPresenterFactory.providesCountDownPresenter(mainModule, provideUserModelProvider.get(), DaggerMBodyComponent.this.urlCreator());
    }

    private CountDownFragment injectCountDownFragment(CountDownFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      CountDownFragment_MembersInjector.injectPresenter(instance, getCountDownPresenter());
      CountDownFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private DocumentsPresenter getDocumentsPresenter() {
      return MainModule_ProvidesDocumentsPresenterFactory.providesDocumentsPresenter(mainModule, provideUserModelProvider.get());
    }

    /**
     * The activity gets its own UrlCreator, separate from any the presenter might use.
     */
    private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      DocumentsActivity_MembersInjector.injectPresenter(instance, getDocumentsPresenter());
      DocumentsActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }

    private SupplementsPresenter getSupplementsPresenter() {
      return MainModule_ProvidesSupplementsPresenterFactory.providesSupplementsPresenter(mainModule, provideUserModelProvider.get());
    }

    private SupplementsActivity injectSupplementsActivity(SupplementsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      SupplementsActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      SupplementsActivity_MembersInjector.injectPresenter(instance, getSupplementsPresenter());
      return instance;
    }

    /**
     * Uses the supplement-specific formatter, not the general one.
     */
    private SupplementPresenter getSupplementPresenter() {
      return MainModule_ProvidesSupplementPresenterFactory.providesSupplementPresenter(mainModule, provideUserModelProvider.get(), providesSupplementHtmlFormatterProvider.get());
    }

    private SupplementActivity injectSupplementActivity(SupplementActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      SupplementActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      SupplementActivity_MembersInjector.injectPresenter(instance, getSupplementPresenter());
      return instance;
    }

    /**
     * Medication helper is built fresh and combines the application, a unit system and an input
     * helper; the database is shared.
     */
    private RecommendedProductDetailsActivity injectRecommendedProductDetailsActivity(
        RecommendedProductDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      RecommendedProductDetailsActivity_MembersInjector.injectMedicationHelper(instance, getMedicationHelper());
      RecommendedProductDetailsActivity_MembersInjector.injectDb(instance, providesMBodyDatabaseProvider.get());
      return instance;
    }

    /**
     * Two unit-system and input-helper pairs: the general pair from the unit preference, the
     * blood-sugar pair from its own module methods.
     */
    private CustomDialog injectCustomDialog(CustomDialog instance) {
      CustomDialog_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      CustomDialog_MembersInjector.injectBloodSugarUnitSystem(instance, getNamedEMBUnitSystem());
      CustomDialog_MembersInjector.injectBloodSugarInputHelper(instance, getNamedInputHelper());
      CustomDialog_MembersInjector.injectInputHelper(instance, getInputHelper());
      return instance;
    }
  }

  /**
   * Largest feature component; most presenters here are built around a fresh TrackModel from
   * TrackModule.
   */
  private final class TrackComponentImpl implements TrackComponent {
    private final TrackModule trackModule;

    /**
     * Own FitbitModule, used only by the movement presenter's Fitbit chain.
     */
    private final FitbitModule fitbitModule = new FitbitModule();

    private TrackComponentImpl(TrackModule trackModuleParam) {
      this.trackModule = trackModuleParam;
    }

    @Override
    public void inject(TrackFragment fragment) {
      injectTrackFragment(fragment);
    }

    @Override
    public void inject(TrackDayFragment fragment) {
      injectTrackDayFragment(fragment);
    }

    @Override
    public void inject(TrackBodyActivity activity) {
      injectTrackBodyActivity(activity);
    }

    @Override
    public void inject(EndTrackDayFragment fragment) {
      injectEndTrackDayFragment(fragment);
    }

    @Override
    public void inject(CancelledTrackDayFragment fragment) {
      injectCancelledTrackDayFragment(fragment);
    }

    @Override
    public void inject(SingleGoalFragment singleGoalFragment) {
      injectSingleGoalFragment(singleGoalFragment);
    }

    @Override
    public void inject(DayInfoFragment fragment) {
      injectDayInfoFragment(fragment);
    }

    @Override
    public void inject(ExerciseGraphFragment fragment) {
      injectExerciseGraphFragment(fragment);
    }

    @Override
    public void inject(TrackEliminationActivity activity) {
      injectTrackEliminationActivity(activity);
    }

    @Override
    public void inject(TrackSleepActivity activity) {
      injectTrackSleepActivity(activity);
    }

    @Override
    public void inject(TrackMeditationActivity activity) {
      injectTrackMeditationActivity(activity);
    }

    @Override
    public void inject(TrackConditionActivity activity) {
      injectTrackConditionActivity(activity);
    }

    @Override
    public void inject(TrackMovementActivity activity) {
      injectTrackMovementActivity(activity);
    }

    @Override
    public void inject(TrackMealsActivity activity) {
      injectTrackMealsActivity(activity);
    }

    @Override
    public void inject(TrackMealActivity activity) {
      injectTrackMealActivity(activity);
    }

    @Override
    public void inject(MoodGraphFragment fragment) {
      injectMoodGraphFragment(fragment);
    }

    @Override
    public void inject(MeditationGraphFragment fragment) {
      injectMeditationGraphFragment(fragment);
    }

    @Override
    public void inject(SleepGraphFragment fragment) {
      injectSleepGraphFragment(fragment);
    }

    @Override
    public void inject(FastingGraphFragment fragment) {
      injectFastingGraphFragment(fragment);
    }

    @Override
    public void inject(TrackBaseActivity activity) {
      injectTrackBaseActivity(activity);
    }

    @Override
    public void inject(TrackNotesActivity activity) {
      injectTrackNotesActivity(activity);
    }

    @Override
    public void inject(TrackMedicationActivity activity) {
      injectTrackMedicationActivity(activity);
    }

    @Override
    public void inject(TrackBloodSugarActivity activity) {
      injectTrackBloodSugarActivity(activity);
    }

    @Override
    public void inject(TrackTemperatureActivity activity) {
      injectTrackTemperatureActivity(activity);
    }

    @Override
    public void inject(TrackBloodPressureActivity activity) {
      injectTrackBloodPressureActivity(activity);
    }

    @Override
    public void inject(TrackSupplementsActivity activity) {
      injectTrackSupplementsActivity(activity);
    }

    @Override
    public void inject(RecommendedProductsFragment fragment) {
      injectRecommendedProductsFragment(fragment);
    }

    @Override
    public void inject(MyProductsFragment fragment) {
      injectMyProductsFragment(fragment);
    }

    @Override
    public void inject(MedicationSelectionActivity activity) {
      injectMedicationSelectionActivity(activity);
    }

    @Override
    public void inject(QuickLinksFragment fragment) {
      injectQuickLinksFragment(fragment);
    }

    @Override
    public void inject(IntermittentFastingTimerService intermittentFastingTimerService) {
      injectIntermittentFastingTimerService(intermittentFastingTimerService);
    }

    @Override
    public void inject(MedicationProductsActivity activity) {
      injectMedicationProductsActivity(activity);
    }

    /**
     * Track presenter from the shared user model; it takes no TrackModel.
     */
    private TrackPresenter getTrackPresenter() {
      return TrackModule_ProvidesTrackPresenterFactory.providesTrackPresenter(trackModule, provideUserModelProvider.get());
    }

    private TrackFragment injectTrackFragment(TrackFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackFragment_MembersInjector.injectPresenter(instance, getTrackPresenter());
      return instance;
    }

    /**
     * New TrackModel on each call, so two presenters built in one injection do not share one
     * through this class.
     */
    private TrackModel getTrackModel() {
      return TrackModule_ProvidesTrackModelFactory.providesTrackModel(trackModule, provideUserModelProvider.get());
    }

    /**
     * Presenter needs a TrackModel, a new UrlCreator, raw SharedPreferences and the shared time
     * helper.
     */
    private TrackDayPresenter getTrackDayPresenter() {
      return TrackModule_ProvidesTrackDayPresenterFactory.providesTrackDayPresenter(trackModule, getTrackModel(), DaggerMBodyComponent.this.urlCreator(), getAppPreferencesProvider.get(), providesTimeHelperProvider.get());
    }

    /**
     * The fragment also gets the same cached time helper that its presenter holds.
     */
    private TrackDayFragment injectTrackDayFragment(TrackDayFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackDayFragment_MembersInjector.injectPresenter(instance, getTrackDayPresenter());
      TrackDayFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      TrackDayFragment_MembersInjector.injectTimeHelper(instance, providesTimeHelperProvider.get());
      return instance;
    }

    private TrackBodyPresenter getTrackBodyPresenter() {
      return TrackModule_ProvidesTrackBodyPresenterFactory.providesTrackBodyPresenter(trackModule, getTrackModel(), getAppPreferencesProvider.get());
    }

    /**
     * Fields go in class order: BaseActivity, then TrackBaseActivity, then TrackBodyActivity. The
     * body screen gets both the general and the blood-sugar unit and input pairs.
     */
    private TrackBodyActivity injectTrackBodyActivity(TrackBodyActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackBodyActivity_MembersInjector.injectPresenter(instance, getTrackBodyPresenter());
      TrackBodyActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      TrackBodyActivity_MembersInjector.injectBloodSugarUnitSystem(instance, getNamedEMBUnitSystem());
      TrackBodyActivity_MembersInjector.injectBloodSugarInputHelper(instance, getNamedInputHelper());
      return instance;
    }

    /**
     * Used by both the end-day and cancelled-day fragments, each injection getting its own
     * presenter.
     */
    private EndTrackDayPresenter getEndTrackDayPresenter() {
      return TrackModule_ProvidesEndTrackDayPresenterFactory.providesEndTrackDayPresenter(trackModule, getTrackModel(), DaggerMBodyComponent.this.urlCreator(), providesRxPreferencesProvider.get());
    }

    private EndTrackDayFragment injectEndTrackDayFragment(EndTrackDayFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      EndTrackDayFragment_MembersInjector.injectPresenter(instance, getEndTrackDayPresenter());
      EndTrackDayFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    /**
     * Only the presenter and Picasso; the base-fragment handler and logger are not set for this
     * fragment.
     */
    private CancelledTrackDayFragment injectCancelledTrackDayFragment(
        CancelledTrackDayFragment instance) {
      CancelledTrackDayFragment_MembersInjector.injectPresenter(instance, getEndTrackDayPresenter());
      CancelledTrackDayFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private SingleGoalFragment injectSingleGoalFragment(SingleGoalFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      SingleGoalFragment_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      SingleGoalFragment_MembersInjector.injectInputHelper(instance, getInputHelper());
      return instance;
    }

    private DayInfoPresenter getDayInfoPresenter() {
      return TrackModule_ProvidesDayInfoPresenterFactory.providesDayInfoPresenter(trackModule, getTrackModel());
    }

    private DayInfoFragment injectDayInfoFragment(DayInfoFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      DayInfoFragment_MembersInjector.injectPresenter(instance, getDayInfoPresenter());
      return instance;
    }

    private ExercisePresenter getExercisePresenter() {
      return TrackModule_ProvidesExercisePresenterFactory.providesExercisePresenter(trackModule, getTrackModel());
    }

    /**
     * The graph fragments get only a presenter, with no base-fragment fields.
     */
    private ExerciseGraphFragment injectExerciseGraphFragment(ExerciseGraphFragment instance) {
      ExerciseGraphFragment_MembersInjector.injectPresenter(instance, getExercisePresenter());
      return instance;
    }

    private EliminationPresenter getEliminationPresenter() {
      return TrackModule_ProvidesEliminationPresenterFactory.providesEliminationPresenter(trackModule, getTrackModel());
    }

    private TrackEliminationActivity injectTrackEliminationActivity(
        TrackEliminationActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackEliminationActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackEliminationActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackEliminationActivity_MembersInjector.injectPresenter(instance, getEliminationPresenter());
      TrackEliminationActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackEliminationActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }

    /**
     * Sleep presenter also takes a fresh unit system and input helper, besides the ones its
     * activity gets.
     */
    private SleepPresenter getSleepPresenter() {
      return TrackModule_ProvidesSleepPresenterFactory.providesSleepPresenter(trackModule, getTrackModel(), getEMBUnitSystem(), getInputHelper());
    }

    private TrackSleepActivity injectTrackSleepActivity(TrackSleepActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackSleepActivity_MembersInjector.injectPresenter(instance, getSleepPresenter());
      TrackSleepActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }

    private MeditationPresenter getMeditationPresenter() {
      return TrackModule_ProvidesMeditationPresenterFactory.providesMeditationPresenter(trackModule, getTrackModel());
    }

    private TrackMeditationActivity injectTrackMeditationActivity(
        TrackMeditationActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackMeditationActivity_MembersInjector.injectPresenter(instance, getMeditationPresenter());
      return instance;
    }

    private ConditionsPresenter getConditionsPresenter() {
      return TrackModule_ProvidesConditionsPresenterFactory.providesConditionsPresenter(trackModule, getTrackModel());
    }

    private TrackConditionActivity injectTrackConditionActivity(TrackConditionActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackConditionActivity_MembersInjector.injectPresenter(instance, getConditionsPresenter());
      return instance;
    }

    /**
     * A copy of the Fitbit chain for the movement screen, reading this component's FitbitModule.
     */
    private HttpFitbitInterceptor getHttpFitbitInterceptor2() {
      return FitbitModule_ProvideFitbitInterceptorFactory.provideFitbitInterceptor(fitbitModule, providesRxPreferencesProvider.get());
    }

    private OkHttpClient getNamedOkHttpClient2() {
      return FitbitModule_ProvideOkHttpClientFactory.provideOkHttpClient(fitbitModule, getHttpFitbitInterceptor2());
    }

    private FitbitApi getFitbitApi2() {
      return FitbitModule_ProvideFitbitApiFactory.provideFitbitApi(fitbitModule, getNamedOkHttpClient2(), provideObjectMapperProvider.get());
    }

    private FitbitModel getFitbitModel2() {
      return FitbitModule_ProvideFitbitModelFactory.provideFitbitModel(fitbitModule, getFitbitApi2(), providesRxPreferencesProvider.get(), providesMBodyDatabaseProvider.get());
    }

    /**
     * Two getFitbitApi2() calls per SDK, as in the other chains.
     */
    private FitbitSDK getFitbitSDK2() {
      return FitbitModule_ProvideFitbitSdkFactory.provideFitbitSdk(fitbitModule, getFitbitModel2(), provideUserModelProvider.get(), getFitbitApi2());
    }

    /**
     * getFitbitModel2() is called here and again inside getFitbitSDK2(), so the presenter's model
     * and the SDK's model come from separate module calls.
     */
    private MovementPresenter getMovementPresenter() {
      return TrackModule_ProvidesMovementPresenterFactory.providesMovementPresenter(trackModule, getTrackModel(), provideUserModelProvider.get(), providesRxPreferencesProvider.get(), getFitbitModel2(), getFitbitSDK2());
    }

    /**
     * Besides the presenter, the movement screen gets shared Picasso and Google Fit SDK and a new
     * UrlCreator.
     */
    private TrackMovementActivity injectTrackMovementActivity(TrackMovementActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackMovementActivity_MembersInjector.injectPresenter(instance, getMovementPresenter());
      TrackMovementActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      TrackMovementActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      TrackMovementActivity_MembersInjector.injectGoogleFitSdk(instance, provideGoogleFitSdkProvider.get());
      return instance;
    }

    /**
     * The meals presenter comes from the nutrition-categories module method.
     */
    private MealsPresenter getMealsPresenter() {
      return TrackModule_ProvidesNutritionCategoriesPresenterFactory.providesNutritionCategoriesPresenter(trackModule, getTrackModel());
    }

    private TrackMealsActivity injectTrackMealsActivity(TrackMealsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackMealsActivity_MembersInjector.injectPresenter(instance, getMealsPresenter());
      TrackMealsActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      TrackMealsActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }

    private MealPresenter getMealPresenter() {
      return TrackModule_ProvidesMealPresenterFactory.providesMealPresenter(trackModule, getTrackModel(), providesTimeHelperProvider.get());
    }

    /**
     * Meal activity sets the view modifier, unit system and input helper through its own injector,
     * not TrackBaseActivity_MembersInjector.
     */
    private TrackMealActivity injectTrackMealActivity(TrackMealActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackMealActivity_MembersInjector.injectPresenter(instance, getMealPresenter());
      TrackMealActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackMealActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackMealActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackMealActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }

    private MoodPresenter getMoodPresenter() {
      return TrackModule_ProvidesMoodPresenterFactory.providesMoodPresenter(trackModule, getTrackModel());
    }

    private MoodGraphFragment injectMoodGraphFragment(MoodGraphFragment instance) {
      MoodGraphFragment_MembersInjector.injectPresenter(instance, getMoodPresenter());
      return instance;
    }

    /**
     * Written with its full package name because MeditationPresenter from track.presenters is
     * imported under the short name.
     */
    private io.mbody360.tracker.track.presenters.graphs.MeditationPresenter getMeditationPresenter2() {
      return TrackModule_ProvidesMeditationGraphPresenterFactory.providesMeditationGraphPresenter(trackModule, getTrackModel());
    }

    private MeditationGraphFragment injectMeditationGraphFragment(
        MeditationGraphFragment instance) {
      MeditationGraphFragment_MembersInjector.injectPresenter(instance, getMeditationPresenter2());
      return instance;
    }

    /**
     * Full name again, since the imported SleepPresenter is the track.presenters one used by the
     * sleep activity.
     */
    private io.mbody360.tracker.track.presenters.graphs.SleepPresenter getSleepPresenter2() {
      return TrackModule_ProvidesSleepGraphPresenterFactory.providesSleepGraphPresenter(trackModule, getTrackModel());
    }

    private SleepGraphFragment injectSleepGraphFragment(SleepGraphFragment instance) {
      SleepGraphFragment_MembersInjector.injectPresenter(instance, getSleepPresenter2());
      return instance;
    }

    private FastingPresenter getFastingPresenter() {
      return TrackModule_ProvidesFastingGraphPresenterFactory.providesFastingGraphPresenter(trackModule, getTrackModel());
    }

    private FastingGraphFragment injectFastingGraphFragment(FastingGraphFragment instance) {
      FastingGraphFragment_MembersInjector.injectPresenter(instance, getFastingPresenter());
      return instance;
    }

    /**
     * Base track activity: base-activity fields plus view modifier, unit system and input helper,
     * with no presenter.
     */
    private TrackBaseActivity injectTrackBaseActivity(TrackBaseActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      return instance;
    }

    /**
     * Notes presenter takes a TrackModel and the shared time helper.
     */
    private NotesPresenter getNotesPresenter() {
      return TrackModule_ProvidesNotesPresenterFactory.providesNotesPresenter(trackModule, getTrackModel(), providesTimeHelperProvider.get());
    }

    private TrackNotesActivity injectTrackNotesActivity(TrackNotesActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackNotesActivity_MembersInjector.injectPresenter(instance, getNotesPresenter());
      TrackNotesActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      TrackNotesActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      return instance;
    }

    private MedicationPresenter getMedicationPresenter() {
      return TrackModule_ProvidesMedicationPresenterFactory.providesMedicationPresenter(trackModule, getTrackModel());
    }

    /**
     * Gets both a medication presenter and a medication helper; the helper has its own unit system
     * and input helper.
     */
    private TrackMedicationActivity injectTrackMedicationActivity(TrackMedicationActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackMedicationActivity_MembersInjector.injectPresenter(instance, getMedicationPresenter());
      TrackMedicationActivity_MembersInjector.injectMedicationHelper(instance, getMedicationHelper());
      return instance;
    }

    private CustomBloodSugarPresenter getCustomBloodSugarPresenter() {
      return TrackModule_ProvidesCustomBloodSugarPresenterFactory.providesCustomBloodSugarPresenter(trackModule, getTrackModel());
    }

    /**
     * Blood-sugar screen: general pair through TrackBaseActivity injector, blood-sugar pair
     * through its own injector.
     */
    private TrackBloodSugarActivity injectTrackBloodSugarActivity(
        TrackBloodSugarActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackBloodSugarActivity_MembersInjector.injectBloodSugarUnitSystem(instance, getNamedEMBUnitSystem());
      TrackBloodSugarActivity_MembersInjector.injectBloodSugarInputHelper(instance, getNamedInputHelper());
      TrackBloodSugarActivity_MembersInjector.injectPresenter(instance, getCustomBloodSugarPresenter());
      return instance;
    }

    private CustomTemperaturePresenter getCustomTemperaturePresenter() {
      return TrackModule_ProvidesCustomTemperaturePresenterFactory.providesCustomTemperaturePresenter(trackModule, getTrackModel());
    }

    private TrackTemperatureActivity injectTrackTemperatureActivity(
        TrackTemperatureActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackTemperatureActivity_MembersInjector.injectPresenter(instance, getCustomTemperaturePresenter());
      return instance;
    }

    /**
     * Blood-pressure presenter also takes the raw SharedPreferences.
     */
    private CustomBloodPressurePresenter getCustomBloodPressurePresenter() {
      return TrackModule_ProvidesCustomBloodPressurePresenterFactory.providesCustomBloodPressurePresenter(trackModule, getTrackModel(), getAppPreferencesProvider.get());
    }

    private TrackBloodPressureActivity injectTrackBloodPressureActivity(
        TrackBloodPressureActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackBloodPressureActivity_MembersInjector.injectPresenter(instance, getCustomBloodPressurePresenter());
      return instance;
    }

    private TrackSupplementsPresenter getTrackSupplementsPresenter() {
      return TrackModule_ProvidesSupplementsPresenterFactory.providesSupplementsPresenter(trackModule, getTrackModel());
    }

    private TrackSupplementsActivity injectTrackSupplementsActivity(
        TrackSupplementsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      TrackBaseActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      TrackBaseActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      TrackBaseActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      TrackSupplementsActivity_MembersInjector.injectPresenter(instance, getTrackSupplementsPresenter());
      return instance;
    }

    private RecommendedProductsPresenter getRecommendedProductsPresenter() {
      return TrackModule_ProvidesRecommendedProductsPresenterFactory.providesRecommendedProductsPresenter(trackModule, getTrackModel());
    }

    private RecommendedProductsFragment injectRecommendedProductsFragment(
        RecommendedProductsFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      RecommendedProductsFragment_MembersInjector.injectPresenter(instance, getRecommendedProductsPresenter());
      return instance;
    }

    private MyProductsPresenter getMyProductsPresenter() {
      return TrackModule_ProvidesMyProductsPresenterFactory.providesMyProductsPresenter(trackModule, getTrackModel());
    }

    private MyProductsFragment injectMyProductsFragment(MyProductsFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      MyProductsFragment_MembersInjector.injectPresenter(instance, getMyProductsPresenter());
      return instance;
    }

    /**
     * Used by both MedicationSelectionActivity and MedicationProductsActivity, each injection
     * building its own.
     */
    private MedicationSelectionPresenter getMedicationSelectionPresenter() {
      return TrackModule_ProvidesMedicationSelectionPresenterFactory.providesMedicationSelectionPresenter(trackModule, getTrackModel());
    }

    private MedicationSelectionActivity injectMedicationSelectionActivity(
        MedicationSelectionActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      MedicationSelectionActivity_MembersInjector.injectPresenter(instance, getMedicationSelectionPresenter());
      MedicationSelectionActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      MedicationSelectionActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      MedicationSelectionActivity_MembersInjector.injectInputHelper(instance, getInputHelper());
      MedicationSelectionActivity_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      return instance;
    }

    /**
     * Quick-links presenter takes a TrackModel, the shared time helper and the raw
     * SharedPreferences; the fragment also gets the last two directly.
     */
    private QuickLinksPresenter getQuickLinksPresenter() {
      return TrackModule_ProvidesQuickLinksPresenterFactory.providesQuickLinksPresenter(trackModule, getTrackModel(), providesTimeHelperProvider.get(), getAppPreferencesProvider.get());
    }

    private QuickLinksFragment injectQuickLinksFragment(QuickLinksFragment instance) {
      BaseFragment_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      QuickLinksFragment_MembersInjector.injectQuickLinksPresenter(instance, getQuickLinksPresenter());
      QuickLinksFragment_MembersInjector.injectUnitSystem(instance, getEMBUnitSystem());
      QuickLinksFragment_MembersInjector.injectInputHelper(instance, getInputHelper());
      QuickLinksFragment_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      QuickLinksFragment_MembersInjector.injectSp(instance, getAppPreferencesProvider.get());
      QuickLinksFragment_MembersInjector.injectTimeHelper(instance, providesTimeHelperProvider.get());
      return instance;
    }

    /**
     * A service, not a screen: it gets a TrackModel directly with no presenter, plus the shared
     * time helper.
     */
    private IntermittentFastingTimerService injectIntermittentFastingTimerService(
        IntermittentFastingTimerService instance) {
      IntermittentFastingTimerService_MembersInjector.injectTrackModel(instance, getTrackModel());
      IntermittentFastingTimerService_MembersInjector.injectTimeHelper(instance, providesTimeHelperProvider.get());
      return instance;
    }

    private MedicationProductsActivity injectMedicationProductsActivity(
        MedicationProductsActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      MedicationProductsActivity_MembersInjector.injectPresenter(instance, getMedicationSelectionPresenter());
      MedicationProductsActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      MedicationProductsActivity_MembersInjector.injectUrlCreator(instance, DaggerMBodyComponent.this.urlCreator());
      return instance;
    }
  }

  /**
   * Onboarding wearables component with its own FitbitModule and a third copy of the Fitbit chain.
   */
  private final class OnboardingWearablesComponentImpl implements OnboardingWearablesFragment.OnboardingWearablesComponent {
    private final OnboardingWearablesFragment.OnboardingWearablesModule onboardingWearablesModule;

    private final FitbitModule fitbitModule = new FitbitModule();

    private OnboardingWearablesComponentImpl(
        OnboardingWearablesFragment.OnboardingWearablesModule onboardingWearablesModuleParam) {
      this.onboardingWearablesModule = onboardingWearablesModuleParam;
    }

    @Override
    public void inject(OnboardingWearablesFragment fragment) {
      injectOnboardingWearablesFragment(fragment);
    }

    private HttpFitbitInterceptor getHttpFitbitInterceptor() {
      return FitbitModule_ProvideFitbitInterceptorFactory.provideFitbitInterceptor(fitbitModule, providesRxPreferencesProvider.get());
    }

    private OkHttpClient getNamedOkHttpClient() {
      return FitbitModule_ProvideOkHttpClientFactory.provideOkHttpClient(fitbitModule, getHttpFitbitInterceptor());
    }

    private FitbitApi getFitbitApi() {
      return FitbitModule_ProvideFitbitApiFactory.provideFitbitApi(fitbitModule, getNamedOkHttpClient(), provideObjectMapperProvider.get());
    }

    private FitbitModel getFitbitModel() {
      return FitbitModule_ProvideFitbitModelFactory.provideFitbitModel(fitbitModule, getFitbitApi(), providesRxPreferencesProvider.get(), providesMBodyDatabaseProvider.get());
    }

    /**
     * As in the other chains, getFitbitApi() runs twice per SDK.
     */
    private FitbitSDK getFitbitSDK() {
      return FitbitModule_ProvideFitbitSdkFactory.provideFitbitSdk(fitbitModule, getFitbitModel(), provideUserModelProvider.get(), getFitbitApi());
    }

    /**
     * Same shape as the profile presenter, minus the UrlCreator: model and SDK come from separate
     * chain calls, preferences and user model are shared.
     */
    private OnboardingWearablesPresenter getOnboardingWearablesPresenter() {
      return OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory.providesPresenter(onboardingWearablesModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get(), getFitbitModel(), providesDeviceTokenProvider.get(), providesPushNotificationsEnableProvider.get(), getFitbitSDK());
    }

    /**
     * Reminders helper and Google Fit SDK are the cached outer instances; Picasso is set first
     * through the onboarding base injector.
     */
    private OnboardingWearablesFragment injectOnboardingWearablesFragment(
        OnboardingWearablesFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      OnboardingWearablesFragment_MembersInjector.injectPresenter(instance, getOnboardingWearablesPresenter());
      OnboardingWearablesFragment_MembersInjector.injectReminderHelper(instance, providesRemindersHelperProvider.get());
      OnboardingWearablesFragment_MembersInjector.injectGoogleFitSdk(instance, provideGoogleFitSdkProvider.get());
      return instance;
    }
  }

  private final class OnboardingSupplementsComponentImpl implements OnboardingSupplementsFragment.OnboardingSupplementsComponent {
    private final OnboardingSupplementsFragment.OnboardingSupplementsModule onboardingSupplementsModule;

    private OnboardingSupplementsComponentImpl(
        OnboardingSupplementsFragment.OnboardingSupplementsModule onboardingSupplementsModuleParam) {
      this.onboardingSupplementsModule = onboardingSupplementsModuleParam;
    }

    @Override
    public void inject(OnboardingSupplementsFragment fragment) {
      injectOnboardingSupplementsFragment(fragment);
    }

    /**
     * Presenter from the shared user model and Rx preferences.
     */
    private OnboardingSupplementsPresenter getOnboardingSupplementsPresenter() {
      return OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory.providesPresenter(onboardingSupplementsModule, provideUserModelProvider.get(), providesRxPreferencesProvider.get());
    }

    private OnboardingSupplementsFragment injectOnboardingSupplementsFragment(
        OnboardingSupplementsFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      OnboardingSupplementsFragment_MembersInjector.injectPresenter(instance, getOnboardingSupplementsPresenter());
      return instance;
    }
  }

  private final class OnboardingTourComponentImpl implements OnboardingTourFragment.OnboardingTourComponent {
    private final OnboardingTourFragment.OnboardingTourModule onboardingTourModule;

    private OnboardingTourComponentImpl(
        OnboardingTourFragment.OnboardingTourModule onboardingTourModuleParam) {
      this.onboardingTourModule = onboardingTourModuleParam;
    }

    @Override
    public void inject(OnboardingTourFragment fragment) {
      injectOnboardingTourFragment(fragment);
    }

    /**
     * Presenter needs only the shared user model.
     */
    private OnboardingTourPresenter getOnboardingTourPresenter() {
      return OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory.providesPresenter(onboardingTourModule, provideUserModelProvider.get());
    }

    private OnboardingTourFragment injectOnboardingTourFragment(OnboardingTourFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      OnboardingTourFragment_MembersInjector.injectPresenter(instance, getOnboardingTourPresenter());
      return instance;
    }
  }

  private final class OnboardingPhotoComponentImpl implements OnboardingPhotoFragment.OnboardingPhotoComponent {
    private final OnboardingPhotoFragment.OnboardingPhotoModule onboardingPhotoModule;

    private OnboardingPhotoComponentImpl(
        OnboardingPhotoFragment.OnboardingPhotoModule onboardingPhotoModuleParam) {
      this.onboardingPhotoModule = onboardingPhotoModuleParam;
    }

    @Override
    public void inject(OnboardingPhotoFragment fragment) {
      injectOnboardingPhotoFragment(fragment);
    }

    /**
     * Presenter takes a new UrlCreator along with the shared user model and Rx preferences.
     */
    private OnboardingPhotoPresenter getOnboardingPhotoPresenter() {
      return OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory.providesPresenter(onboardingPhotoModule, provideUserModelProvider.get(), DaggerMBodyComponent.this.urlCreator(), providesRxPreferencesProvider.get());
    }

    private OnboardingPhotoFragment injectOnboardingPhotoFragment(
        OnboardingPhotoFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      OnboardingPhotoFragment_MembersInjector.injectPresenter(instance, getOnboardingPhotoPresenter());
      return instance;
    }
  }

  private final class OnboardingBaseComponentImpl implements OnboardingActivity.OnboardingBaseComponent {
    private final OnboardingActivity.OnboardingBaseModule onboardingBaseModule;

    private OnboardingBaseComponentImpl(
        OnboardingActivity.OnboardingBaseModule onboardingBaseModuleParam) {
      this.onboardingBaseModule = onboardingBaseModuleParam;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Same inputs as the photo presenter, through the onboarding activity's module.
     */
    private OnboardingBasePresenter getOnboardingBasePresenter() {
      return OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory.providesPresenter(onboardingBaseModule, provideUserModelProvider.get(), DaggerMBodyComponent.this.urlCreator(), providesRxPreferencesProvider.get());
    }

    /**
     * The onboarding activity gets the three base-activity fields and then its presenter.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectMainThreadHandler(instance, provideMainThreadHandlerProvider.get());
      BaseActivity_MembersInjector.injectPlanSelector(instance, getPlanSelector());
      BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, getFirebaseEventsLogger());
      OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingBasePresenter());
      return instance;
    }
  }

  /**
   * Declares no members; plusDeveloperSettingsComponent() returns a new one on each call.
   */
  private final class DeveloperSettingsComponentImpl implements DeveloperSettingsComponent {
  }
}
