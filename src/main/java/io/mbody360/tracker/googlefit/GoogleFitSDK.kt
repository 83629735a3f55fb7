/*
 * Reads a client's daily Google Fit history for a tracked plan and returns it as a list of
 * GoogleFitValue items. init must run first, with an activity that also implements
 * GoogleFitResponseListener; it stores that activity and builds the sign-in client that connect,
 * disconnect and disable use. fitnessData makes an aggregate read over the track's date span in
 * one-day buckets, flattens the buckets' data sets and sends each data point, by its type, to
 * processSteps, processWeight or processActivity. The built values go into one list, which is
 * passed to the listener on success, while failure and cancellation both call onResultFailed.
 */
package io.mbody360.tracker.googlefit

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Holds the state that init sets, and keeps it across later calls.
 */
class GoogleFitSDK(private val context: MBodyApplication) {

    /**
     * Implemented by the activity given to init, and called from the Fitness task listeners once
     * the read finishes.
     */
    interface GoogleFitResponseListener {
        fun onResultSucceed(googleFitValues: List<GoogleFitValue>)
        fun onResultFailed()
    }

    /**
     * Host activity; every call below that uses activity!! throws if init has not run.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Set only by init, from the same object as activity, so reading it before init throws.
     */
    private lateinit var listener: GoogleFitResponseListener
    /**
     * Null before init and after disconnect; connect dereferences it with !!.
     */
    private var mSignInClient : GoogleSignInClient? = null

    /**
     * The cast throws if the activity is null or does not implement the listener, and in that case
     * prepareClient never runs.
     */
    fun init(context: AppCompatActivity?) {
        this.activity = context
        this.listener = this.activity as GoogleFitResponseListener

        prepareClient()
    }

    private fun prepareClient() {
        // Adds read-only activity, body and nutrition scopes on top of the default sign-in
        // options.
        val fitnessOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ,
                Fitness.SCOPE_BODY_READ,
                Fitness.SCOPE_NUTRITION_READ)
            .build()

        mSignInClient = GoogleSignIn.getClient(activity!!, fitnessOptions)
    }

    fun isConnected(): Boolean {
        // True when an account is remembered from an earlier sign-in; it does not check which
        // scopes that account granted.
        return GoogleSignIn.getLastSignedInAccount(activity) != null
    }

    fun connect(): GoogleFitSDK {
        // The result goes to the activity's onActivityResult with REQUEST_OAUTH, and this method
        // does not wait for it.
        val signInIntent = mSignInClient!!.signInIntent
        activity!!.startActivityForResult(signInIntent, REQUEST_OAUTH)

        return this
    }

    fun disconnect() {
        // Clearing the client means connect throws until init runs again.
        mSignInClient?.let {
            it.signOut()

            mSignInClient = null
        }
    }

    fun fitnessData(tcp: TrackWithClientAndPlan?) {
        // This return, the finished-track return and the missing-account return call neither
        // listener method, so the caller gets no callback.
        if(tcp == null) {
            Timber.d("Track is null")
            return
        }

        val track = tcp.track

        if (tcp.hasFinished()) {
            Timber.d("Track has finished")
            return
        }

        // Setup the date range
        val calendar = Calendar.getInstance()
        // Only the hour and minute are zeroed, so seconds and milliseconds carry over from the
        // track's dates; for example, 14:37:25 becomes 00:00:25.
        calendar.time = track.endDate(tcp.plan!!.duration)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val rangeEnd = calendar.timeInMillis

        calendar.time = track.startDate()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val rangeStart = calendar.timeInMillis

        val dateFormat = DateFormat.getDateInstance()
        Log.i(TAG, "Range Start: " + dateFormat.format(rangeStart))
        Log.i(TAG, "Range End: " + dateFormat.format(rangeEnd))

        val googleFitValues = mutableListOf<GoogleFitValue>()

        val readRequest =
                DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
                        .aggregate(DataType.TYPE_WEIGHT)
                        .aggregate(DataType.TYPE_BODY_FAT_PERCENTAGE)
                        .aggregate(DataType.TYPE_ACTIVITY_SEGMENT)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(rangeStart, rangeEnd, TimeUnit.MILLISECONDS)
                        .build()

        // With no signed-in account, no read is made and the listener is never called.
        val account = GoogleSignIn.getLastSignedInAccount(activity!!) ?: return

        Fitness.getHistoryClient(activity!!, account)
                .readData(readRequest)
                .addOnSuccessListener(
                        object : OnSuccessListener<DataReadResponse> {
                            override fun onSuccess(response: DataReadResponse) {
                                // Because the read uses bucketByTime, each bucket spans one day
                                // and holds one data set per aggregated type.
                                val buckets = response.buckets

                                val dataSets: MutableCollection<DataSet> = ArrayList()

                                for(bucket : Bucket in buckets) {
                                    dataSets.addAll(bucket.dataSets)
                                }

                                // Values from every day bucket go into the same list, in bucket
                                // order.
                                for (dataSet: DataSet in dataSets) {
                                    dumpDataSet(dataSet, googleFitValues)
                                }

                                listener.onResultSucceed(googleFitValues)
                            }
                        })
                .addOnFailureListener(
                        object : OnFailureListener {
                            // Any read error is only logged before the listener is told, so the
                            // caller cannot tell failure from cancellation.
                            override fun onFailure(e: Exception) {
                                Timber.e(e.message)
                                listener.onResultFailed()
                            }
                        })
                .addOnCanceledListener(
                        object : OnCanceledListener {
                            override fun onCanceled() {
                                Timber.e("Cancelled")
                                listener.onResultFailed()
                            }
                        }
                )
    }

    /**
     * Formats dates for the debug logs in the process methods only.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    private fun dumpDataSet(
            dataSet: DataSet,
            googleFitValues: MutableList<GoogleFitValue>
    ) {
        for (dp: DataPoint in dataSet.dataPoints) {
            var builder: GoogleFitValue.Builder? = null

            // Aggregated activity segments come back under the summary type, which is matched here
            // by its name string.
            if (dp.dataType.name == "com.google.activity.summary") {
                builder = processActivity(dp)
            } else if (dp.dataType == DataType.TYPE_STEP_COUNT_DELTA) {
                builder = processSteps(dp)
            } else if(dp.dataType == DataType.AGGREGATE_WEIGHT_SUMMARY) {
                builder = processWeight(dp)
            } else {
                Timber.d("Unhandled data type : %s", dp.dataType.name)
            }

            // A null builder, from a skipped or zero reading, adds nothing.
            builder?.build()?.let { googleFitValues.add(it) }
        }
    }

    private fun processWeight(dp: DataPoint): GoogleFitValue.Builder? {
        val googleFitValuesBuilder = GoogleFitValue.builder()

        // Type 3 marks this value as weight in GoogleFitValue.
        googleFitValuesBuilder.setType(3)

        var value = 0f
        for (field in dp.dataType.fields) {
            // Only the daily average is kept; max and min are ignored.
            if ("average" == field.name) {
                value = dp.getValue(field).asFloat()
            }
        }

        // A day with no reading aggregates to no positive average and is dropped by returning
        // null.
        if (value > 0) {
            Timber.d(
                    "[%s] Weight : %f",
                    dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)),
                    value
            )
            googleFitValuesBuilder.setValue(value)
            googleFitValuesBuilder.setDate(dp.getStartTime(TimeUnit.MILLISECONDS))
        } else {
            return null
        }

        return googleFitValuesBuilder
    }

    private fun processSteps(dp: DataPoint): GoogleFitValue.Builder? {
        val googleFitValuesBuilder = GoogleFitValue.builder()

        // Type 1 marks this value as steps in GoogleFitValue.
        googleFitValuesBuilder.setType(1)

        var value = 0
        for (field in dp.dataType.fields) {
            if ("steps" == field.name) {
                value = dp.getValue(field).asInt()
            }
        }

        // Days with zero steps produce no value.
        if (value > 0) {
            Timber.d(
                    "[%s] steps : %d",
                    dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)),
                    value
            )
            googleFitValuesBuilder.setValue(value)
            googleFitValuesBuilder.setDate(dp.getStartTime(TimeUnit.MILLISECONDS))
        } else {
            return null
        }

        return googleFitValuesBuilder
    }

    private fun processActivity(dp: DataPoint): GoogleFitValue.Builder? {
        val googleFitValuesBuilder = GoogleFitValue.builder()

        // value stays 0 and type stays -1 if the matching field is missing.
        var value = 0
        var type = -1

        for (field in dp.dataType.fields) {
            if ("duration" == field.name) {
                value = dp.getValue(field).asInt()
            } else if ("activity" == field.name) {
                type = dp.getValue(field).asInt()
            }
        }

        // Codes that pass this check but are not in the name map are logged and dropped below.
        if (isValidCode(type)) {
            val activityName = getActivityNameFromCode(type)

            if(activityName != null) {
                // duration is in milliseconds
                val valueMinutes = value / 1000L / 60

                Timber.d(
                        "[%s] %s : %d minutes",
                        dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)),
                        activityName,
                        valueMinutes
                )

                // The 1000L makes the division Long and truncates partial minutes: 5,400,000 ms
                // gives 90, and 119,999 ms gives 1.
                googleFitValuesBuilder.setValue(valueMinutes)
                googleFitValuesBuilder.setDate(dp.getStartTime(TimeUnit.MILLISECONDS))
                // The stored type is the app's own code from getActivityTypeFromCode, not the
                // Google Fit activity code.
                googleFitValuesBuilder.setType(getActivityTypeFromCode(type))
            } else {
                Timber.e("Activity %d not mapped yet", type)
                return null
            }
        } else {
            return null
        }

        return googleFitValuesBuilder
    }

    /**
     * Unlike disconnect, this revokes the granted access but keeps the client, so connect still
     * works afterwards.
     */
    fun disable() {
        mSignInClient?.let {
            it.revokeAccess()
        }
    }

    /**
     * The names are used only in logs; null marks an unsupported code, which makes processActivity
     * drop the point.
     */
    private fun getActivityNameFromCode(activityCode: Int) : String? {
        return when(activityCode) {
            CODE_ACTIVITY_BIKING -> "biking"
            CODE_ACTIVITY_MEDITATION -> "Meditation"
            CODE_ACTIVITY_STAIR_CLIMBING -> "Stair climbing"
            CODE_ACTIVITY_SWIMMING -> "swimming"
            CODE_ACTIVITY_WEIGHTLIFTING -> "Weightlifting"
            CODE_ACTIVITY_YOGA -> "yoga"
            CODE_ACTIVITY_WALKING -> "walking"
            CODE_ACTIVITY_RUNNING -> "running"
            else -> null
        }
    }

    /**
     * Returns 0 only for unmapped codes, which processActivity has already filtered out before
     * calling this.
     */
    private fun getActivityTypeFromCode(activityCode: Int) : Int {
        return when(activityCode) {
            CODE_ACTIVITY_BIKING -> 4
            CODE_ACTIVITY_MEDITATION -> 11
            CODE_ACTIVITY_STAIR_CLIMBING -> 10
            CODE_ACTIVITY_SWIMMING -> 5
            CODE_ACTIVITY_WEIGHTLIFTING -> 9
            CODE_ACTIVITY_YOGA -> 8
            CODE_ACTIVITY_WALKING -> 2
            CODE_ACTIVITY_RUNNING -> 6
            else -> 0
        }
    }

    // -1 means no activity field was found
    private fun isValidCode(activityCode: Int): Boolean {
        // Codes 0 and 3 are also rejected, so those activities never produce values.
        return activityCode != -1 && activityCode != 3 && activityCode != 0
    }

    companion object {
        private const val TAG = "FitSDK"
        /**
         * Public so the host activity can match it in onActivityResult after connect.
         */
        const val REQUEST_OAUTH = 9000

        /**
         * Activity codes read from the summary's activity field; each one is mapped in both when
         * blocks, and adding a code needs entries in both.
         */
        private const val CODE_ACTIVITY_BIKING = 1
        private const val CODE_ACTIVITY_RUNNING = 8
        private const val CODE_ACTIVITY_WALKING = 7
        private const val CODE_ACTIVITY_MEDITATION = 45
        private const val CODE_ACTIVITY_SWIMMING = 82
        private const val CODE_ACTIVITY_STAIR_CLIMBING = 77
        private const val CODE_ACTIVITY_YOGA = 100
        private const val CODE_ACTIVITY_WEIGHTLIFTING = 97
    }
}
