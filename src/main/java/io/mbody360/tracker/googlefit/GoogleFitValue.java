/*
 * An immutable value that can only be made through its Builder. Any builder field never set stays
 * 0: builder().setType(1).setValue(1200).build() has date 0.
 */
package io.mbody360.tracker.googlefit;

/**
 * One value read from Google Fit for one day: its kind (type: 1 steps, 3 weight, or the activity
 * types GoogleFitSDK maps), the value (steps, kilograms or minutes) and the day's start in epoch
 * milliseconds.
 */
public final class GoogleFitValue {

    /**
     * Final and set only by the private constructor, so a built value never changes.
     */
    private final int type;
    private final float value;
    private final long date;

    private GoogleFitValue(int type, float value, long date) {
        this.type = type;
        this.value = value;
        this.date = date;
    }

    public int type() {
        return type;
    }

    public float value() {
        return value;
    }

    public long date() {
        return date;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "GoogleFitValue{type=" + type + ", value=" + value + ", date=" + date + "}";
    }

    public static final class Builder {
        private int type;
        private float value;
        private long date;

        /**
         * Package-private, so code outside the package starts from builder().
         */
        Builder() {
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Accepts any Number and keeps its float form, so a long or double is narrowed: a Double
         * 70.123456789 keeps about seven significant digits. A null value throws.
         */
        public Builder setValue(Number value) {
            this.value = value.floatValue();
            return this;
        }

        public Builder setDate(long date) {
            this.date = date;
            return this;
        }

        /**
         * The builder can be changed and built again; each build copies the current fields.
         */
        public GoogleFitValue build() {
            return new GoogleFitValue(type, value, date);
        }
    }
}
