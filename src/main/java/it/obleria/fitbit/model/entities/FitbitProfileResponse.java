/*
 * Plain Gson data holders that JSON responses are deserialized into by matching public field names
 * to keys. Each response wrapper holds a list of entry objects. The five list wrappers share one
 * date-and-value entry type and differ only in their top-level key.
 */
package it.obleria.fitbit.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitbitProfileResponse {

	public static class FitbitBloodPressureEntry {
		public float systolic;
		public float diastolic;
		public long logId;
	}

	public static class FitbitBloodPressureAverage {
		public float systolic;
		public float diastolic;
		public String condition;
	}

	public static class FitbitBloodPressureResponse {
		public List<FitbitBloodPressureEntry> bp;
		public FitbitBloodPressureAverage average;
	}

	

	/**
	 * The reading is kept as a String, so callers must parse numeric values themselves.
	 */
	public static class FitbitMinuteData {
		public String dateTime;
		public String value;
	}

	public static class FitbitActivityFloorsResponse {
		/**
		 * Hyphenated keys are not valid Java identifiers, so SerializedName maps each one onto the
		 * shared field name items.
		 */
		@SerializedName("activities-floors")
		public List<FitbitMinuteData> items;
	}
	
	public static class FitbitActivityStepsResponse {
		@SerializedName("activities-steps")
		public List<FitbitMinuteData> items;
	}
	
	public static class FitbitSleepStartTimeResponse {
		@SerializedName("sleep-startTime")
		public List<FitbitMinuteData> items;
	}
	
	public static class FitbitSleepEfficiencyResponse {
		@SerializedName("sleep-efficiency")
		public List<FitbitMinuteData> items;
	}
	
	public static class FitbitMinutesAsleepResponse {
		@SerializedName("sleep-minutesAsleep")
		public List<FitbitMinuteData> items;
	}
	
	public static class FitbitFat {
		public float fat;
		public String source;
		public String time;
		/**
		 * A boxed Long stays null when the key is absent, whereas a float such as fat falls back
		 * to zero.
		 */
		public Long logId;
		public String date;
	}
	
	public static class FitbitFatResponse {
		public List<FitbitFat> fat;
	}
	
	public static class FitbitWeight {
		public float bmi;
		public String date;
		public Long logId;
		public String source;
		public String time;
		public float weight;
	}
	
	public static class FitbitBodyResponse {
		public List<FitbitWeight> weight;
	}
}
