/*
 * Declares Fitbit web API endpoints for Retrofit, each returning an RxJava Observable of a
 * response type nested in FitbitProfileResponse. Every path is relative, so it is resolved against
 * the base URL configured on the Retrofit instance that creates this interface. The date
 * placeholders are substituted from the String arguments. Each Observable performs its HTTP GET
 * when subscribed to, not when the method is called.
 */
package it.obleria.fitbit;

import it.obleria.fitbit.model.entities.FitbitProfileResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface FitbitApi {
    /**
     * Both dates are inserted verbatim into the path; their format must be whatever the server
     * accepts for a date range.
     */
    @GET("activities/floors/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitActivityFloorsResponse> floors(@Path("base_date") String date,
                                                                          @Path("end_date") String endDate);


    @GET("activities/steps/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitActivityStepsResponse> steps(@Path("base_date") String date,
                                                                          @Path("end_date") String endDate);


    /**
     * The sleep endpoints share the base/end range shape of the activity endpoints; only the
     * resource segment differs.
     */
    @GET("sleep/minutesAsleep/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitMinutesAsleepResponse> minutesAsleep(@Path("base_date") String date,
                                                                @Path("end_date") String endDate);

    @GET("sleep/efficiency/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitSleepEfficiencyResponse> sleepEfficiency(@Path("base_date") String date,
                                                                                    @Path("end_date") String endDate);

    @GET("sleep/startTime/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitSleepStartTimeResponse> sleepStartTime(@Path("base_date") String date,
                                                                                    @Path("end_date") String endDate);

    /**
     * Weight and fat use the body/log resources, which return logged entries for the range rather
     * than a single time series.
     */
    @GET("body/log/weight/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitBodyResponse> bodyWeight(@Path("base_date") String date,
                                                                    @Path("end_date") String endDate);

    @GET("body/log/fat/date/{base_date}/{end_date}.json")
    Observable<FitbitProfileResponse.FitbitFatResponse> bodyFat(@Path("base_date") String date,
                                                                @Path("end_date") String endDate);

    /**
     * The only endpoint here that takes one date, so it has no end_date parameter.
     */
    @GET("bp/date/{base_date}.json")
    Observable<FitbitProfileResponse.FitbitBloodPressureResponse> bloodPressure(@Path("base_date") String date);
}
