/*
 * Runs the splash screen's startup flow. It checks whether a stored session can resume. If not, it
 * fetches the remote configuration, saves its scalar values in shared preferences, and
 * re-downloads only the lookup lists whose server timestamp differs from the stored one.
 * Successful paths and list-fetch failures end in updatePlanIfNeeded, which tries to refresh the
 * current plan and then has loginOrFail choose the next screen; a failed configuration fetch
 * instead goes straight to showNextScreen with a message. Network and database work runs on
 * Dispatchers.IO inside coroutines on the presenter's scope, and each Rx observable is read by
 * blocking on its first item.
 */
package io.mbody360.tracker.splash

import android.text.TextUtils
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.MBodyRestApi
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.api.entities.configuration.Configuration
import io.mbody360.tracker.api.entities.configuration.ConfigurationListVersion
import io.mbody360.tracker.api.entities.configuration.ConfigurationLists
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBBodyParameter
import io.mbody360.tracker.db.model.EMBConditionCategory
import io.mbody360.tracker.db.model.EMBConfigurationListVersion
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBExerciseCategory
import io.mbody360.tracker.db.model.EMBGender
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBNoteSection
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBRecipeCategory
import io.mbody360.tracker.db.model.EMBSleepQuality
import io.mbody360.tracker.db.model.EMBStoolQuality
import io.mbody360.tracker.extensions.sendReportToCrashlytics
import io.mbody360.tracker.ui.presenters.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteException
import timber.log.Timber
import kotlin.math.abs

/**
 * rxPrefs is not kept as a field; it is only used to create the preferences below, and they share
 * the same backing store.
 */
class SplashPresenter internal constructor(
    private val db: MBodyDatabase,
    internal val api: MBodyRestApi,
    rxPrefs: RxSharedPreferences,
    internal val userModel: UserModel
) : Presenter<SplashView>() {

    /**
     * Scalar configuration values mirrored from the server; updateConfiguration writes each one
     * only when the server value differs.
     */
    private val minApi: Preference<Float> = rxPrefs.getFloat("min_api_version")
    private val ppUrl: Preference<String> = rxPrefs.getString("privacy_policy_url")
    private val resourceUrl: Preference<String> = rxPrefs.getString("resources_base_url")
    private val profileImagePath: Preference<String> = rxPrefs.getString("profile_image_path")
    private val tosUrl: Preference<String> = rxPrefs.getString("tos_url")

    // List timestamps
    private val dayMoments: Preference<Long> = rxPrefs.getLong("day_moments")
    /**
     * Each key here is the same string that updateConfigurationLists puts in needUpdate for that
     * list, for example "condition_categories", so the stored timestamp and the requested list
     * name stay matched.
     */
    private val condition: Preference<Long> = rxPrefs.getLong("condition_categories")
    private val exercise: Preference<Long> = rxPrefs.getLong("exercise_categories")
    private val body: Preference<Long> = rxPrefs.getLong("body_parameters")
    private val genders: Preference<Long> = rxPrefs.getLong("genders")
    private val goal: Preference<Long> = rxPrefs.getLong("goal_types")
    private val meals: Preference<Long> = rxPrefs.getLong("meals")
    private val nutritions: Preference<Long> = rxPrefs.getLong("nutritions")
    private val planDay: Preference<Long> = rxPrefs.getLong("plan_day_notes_section")
    private val sleep: Preference<Long> = rxPrefs.getLong("sleep_qualities")
    private val stool: Preference<Long> = rxPrefs.getLong("stool_qualities")
    private val recipe: Preference<Long> = rxPrefs.getLong("recipe_categories")
    private val medicationDeliveryMethods: Preference<Long> = rxPrefs.getLong("medication_delivery_methods")
    private val medicationTimesOfDay: Preference<Long> = rxPrefs.getLong("medication_times_of_day")

    /**
     * Read once when the presenter is built, so loginOrFail uses the track stored at that moment
     * even if the preference changes later.
     */
    private val hasPlanSelected = rxPrefs.getString("current_track", "").get()!!.isNotEmpty()

    /**
     * A resumable session skips the configuration fetch entirely and goes straight to the plan
     * refresh with isLoggedIn true; otherwise the full configuration path runs and later reports
     * isLoggedIn false.
     */
    fun performAppInitialConfiguration() {
        scope.launch {
            val isLoggedIn = withContext(Dispatchers.IO + errorHandler) {
                canStartUserSession()
            }
            if(isLoggedIn) {
                updatePlanIfNeeded(true)
            } else {
                getConfigurationData()
            }
        }
    }

    /**
     * The session can resume only if at least 14 configuration list version rows exist and the
     * user model reports a login; for example, a count of 13 with a logged-in user still returns
     * false.
     */
    internal fun canStartUserSession(): Boolean {
        try {
            val version = EMBConfigurationListVersion.getCount(db)
            Timber.d("CanStartUserSession : %d %d", version, 14)
            return version >= 14 && userModel.isLoggedIn()
        } catch (throwable: Exception) {
            Timber.e(throwable.message)
            // Only a SQLCipher error whose message contains "file is not a database" asks the view
            // to wipe data and restart; every other failure is logged and falls through to return
            // false.
            if (throwable is SQLiteException) {
                if (throwable.message?.contains("file is not a database") == true)
                    view()?.deleteDataAndRestart()
            }
        }

        return false
    }

    /**
     * On failure this path calls showNextScreen with a message and does not call
     * updatePlanIfNeeded, so no plan refresh happens.
     */
    internal fun getConfigurationData() {
        scope.launch {
            try {
                val configuration = withContext(Dispatchers.IO + errorHandler) {
                        api.configuration().toBlocking().first()
                }

                Timber.d("Config successful:%f", configuration.minApiVersion())

                // Any exception thrown while applying the configuration, including in
                // updateConfigurationLists before it launches, is also caught below and shown as
                // the environment message.
                updateConfiguration(configuration)
            } catch (throwable: Throwable) {
                Timber.e("Config error: %s", throwable.message)
                throwable.sendReportToCrashlytics()
                view()?.showNextScreen("Current environment is down, please select another one from the developer settings")
            }
        }
    }

    internal fun updateConfiguration(configuration: Configuration) {
        // Floats are compared with a tolerance of 0.0000001. A stored 1.0 against a server 1.0
        // leaves the preference alone, while a server 1.1 overwrites it.
        if (abs(configuration.minApiVersion() - minApi.get()!!) >= 0.0000001) {
            minApi.set(configuration.minApiVersion())
        }

        // Kotlin's != calls equals, so a null on either side compares without throwing.
        if (configuration.privacyPolicyUrl() != ppUrl.get()) {
            ppUrl.set(configuration.privacyPolicyUrl())
        }

        if (configuration.resourcesBaseUrl() != resourceUrl.get()) {
            resourceUrl.set(configuration.resourcesBaseUrl())
        }

        if (configuration.profileImagePath() != profileImagePath.get()) {
            profileImagePath.set(configuration.profileImagePath())
        }

        if (configuration.tosUrl() != tosUrl.get()) {
            tosUrl.set(configuration.tosUrl())
        }

        val version = configuration.configurationListVersion()

        updateConfigurationLists(version)
    }

    /**
     * Each list whose server timestamp is not equal to the stored one is added by name; for
     * example, a server genders value of 5 against a stored 3 adds "genders". Lists with equal
     * timestamps are not requested.
     */
    private fun updateConfigurationLists(configurationListVersion: ConfigurationListVersion) {
        val needUpdate = ArrayList<String>()

        val conditionCategories = configurationListVersion.conditionCategories()
        if (condition.get() != conditionCategories) {
            needUpdate.add("condition_categories")
        }

        val exerciseCategories = configurationListVersion.exerciseCategories()
        if (exercise.get() != exerciseCategories) {
            needUpdate.add("exercise_categories")
        }

        val bodyParameters = configurationListVersion.bodyParameters()
        if (body.get() != bodyParameters) {
            needUpdate.add("body_parameters")
        }

        val genders = configurationListVersion.genders()
        if (this.genders.get() != genders) {
            needUpdate.add("genders")
        }

        val goalTypes = configurationListVersion.goalTypes()
        if (goal.get() != goalTypes) {
            needUpdate.add("goal_types")
        }

        val meals = configurationListVersion.meals()
        if (this.meals.get() != meals) {
            needUpdate.add("meals")
        }

        val nutritions = configurationListVersion.nutritions()
        if (this.nutritions.get() != nutritions) {
            needUpdate.add("nutritions")
        }

        val planDayNotesSection = configurationListVersion.planDayNotesSection()
        if (planDay.get() != planDayNotesSection) {
            needUpdate.add("plan_day_notes_section")
        }

        val sleepQualities = configurationListVersion.sleepQualities()
        if (sleep.get() != sleepQualities) {
            needUpdate.add("sleep_qualities")
        }

        val stoolQualities = configurationListVersion.stoolQualities()
        if (stool.get() != stoolQualities) {
            needUpdate.add("stool_qualities")
        }

        val recipeCategories = configurationListVersion.recipeCategories()
        if (recipe.get() != recipeCategories) {
            needUpdate.add("recipe_categories")
        }

        val dayMoments = configurationListVersion.dayMoments()
        if (this.dayMoments.get() != dayMoments) {
            needUpdate.add("day_moments")
        }

        val medicationDeliveryMethods = configurationListVersion.medicationDeliveryMethods()
        if (this.medicationDeliveryMethods.get() != medicationDeliveryMethods) {
            needUpdate.add("medication_delivery_methods")
        }

        val medicationTimesOfDay = configurationListVersion.medicationTimesOfDay()
        if (this.medicationTimesOfDay.get() != medicationTimesOfDay) {
            needUpdate.add("medication_times_of_day")
        }

        // When every timestamp matches, no list request is made and the flow moves straight to the
        // plan refresh.
        if (needUpdate.isEmpty()) {
            this.updatePlanIfNeeded(false)
            return
        }

        // All stale list names go in one request as a comma-joined string, for example
        // "meals,genders".
        scope.launch {
            try {
                withContext(Dispatchers.IO + errorHandler) {
                        val config = api.configurationLists(
                                TextUtils.join(",", needUpdate.toTypedArray()))
                                .toBlocking().first()

                    Timber.d("config: %s", config.toString())

                    // updateLists and the plan refresh both run inside the IO block. If the fetch
                    // or any table update throws, the catch below still calls updatePlanIfNeeded,
                    // so navigation is never blocked by list errors.
                    updateLists(config)
                    updatePlanIfNeeded(false)
                }
            } catch (throwable: Throwable) {
                Timber.e("Error : %s", throwable)
                updatePlanIfNeeded(false)
            }
        }
    }

    /**
     * A null field means that list was not returned; its rows and stored timestamp are left as
     * they were.
     */
    internal fun updateLists(configLists: ConfigurationLists) {
        if (configLists.conditionCategories != null) {
            // Each table is written before its timestamp is saved. If an update throws, that list
            // and every later one keep their old timestamps, so they differ from the server again
            // and are requested on the next run.
            EMBConditionCategory.update(db, configLists.conditionCategories)
            condition.set(configLists.conditionCategories.timestamp)
        }
        if (configLists.exerciseCategories != null) {
            EMBExerciseCategory.update(db, configLists.exerciseCategories)
            exercise.set(configLists.exerciseCategories.timestamp)
        }
        if (configLists.meals != null) {
            EMBMeal.update(db, configLists.meals)
            meals.set(configLists.meals.timestamp)
        }
        if (configLists.nutritions != null) {
            EMBNutrition.update(db, configLists.nutritions)
            nutritions.set(configLists.nutritions.timestamp)
        }
        if (configLists.recipeCategories != null) {
            EMBRecipeCategory.update(db, configLists.recipeCategories)
            recipe.set(configLists.recipeCategories.timestamp)
        }
        if (configLists.sleepQualities != null) {
            EMBSleepQuality.update(db, configLists.sleepQualities)
            sleep.set(configLists.sleepQualities.timestamp)
        }
        if (configLists.stoolQualities != null) {
            EMBStoolQuality.update(db, configLists.stoolQualities)
            stool.set(configLists.stoolQualities.timestamp)
        }
        if (configLists.bodyParameters != null) {
            EMBBodyParameter.update(db, configLists.bodyParameters)
            body.set(configLists.bodyParameters.timestamp)
        }
        if (configLists.goalTypes != null) {
            EMBGoalType.update(db, configLists.goalTypes)
            goal.set(configLists.goalTypes.timestamp)
        }
        if (configLists.genders != null) {
            EMBGender.update(db, configLists.genders)
            genders.set(configLists.genders.timestamp)
        }
        if (configLists.planDayNotesSection != null) {
            EMBNoteSection.update(db, configLists.planDayNotesSection)
            planDay.set(configLists.planDayNotesSection.timestamp)
        }
        if (configLists.dayMoments != null) {
            EMBDayMoment.update(db, configLists.dayMoments)
            dayMoments.set(configLists.dayMoments.timestamp)
        }
        if (configLists.medicationDeliveryMethods != null) {
            EMBMedicationDeliveryMethod.update(db, configLists.medicationDeliveryMethods)
            medicationDeliveryMethods.set(configLists.medicationDeliveryMethods.timestamp)
        }
        if (configLists.medicationTimesOfDay != null) {
            EMBMedicationTimeOfDay.update(db, configLists.medicationTimesOfDay)
            medicationTimesOfDay.set(configLists.medicationTimesOfDay.timestamp)
        }
    }

    /**
     * isLoggedIn is only passed through to loginOrFail. A failed plan read or update is logged and
     * does not stop navigation.
     */
    internal fun updatePlanIfNeeded(isLoggedIn: Boolean) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val plan = userModel.currentTrack.toBlocking().first()
                    userModel.updatePlanIfNeeded(plan, false)
                }
            } catch (err: Throwable) {
                Timber.e(err.message)
            }

            // Runs after the IO block whether or not the plan refresh succeeded.
            loginOrFail(isLoggedIn)
        }
    }

    /**
     * A logged-in user goes to the main screen or to plan selection, depending on hasPlanSelected.
     * Otherwise showNextScreen gets null instead of the message used when the configuration fetch
     * fails. If no view is attached, nothing happens.
     */
    internal fun loginOrFail(isLoggedIn: Boolean) {
        view()?.run {
            if (isLoggedIn) {
                if (hasPlanSelected)
                    showMainScreen()
                else
                    showPlanSelection()
            } else
                showNextScreen(null)
        }
    }
}
