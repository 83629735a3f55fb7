/*
 * Stand-in for com.google.android.gms.fitness.data.Value (Google Play services Fitness API): one
 * field's value in a data point.
 */
package com.google.android.gms.fitness.data;

/**
 * Has no isSet: an unset field reads as a set 0, unlike the library's Value.
 */
public final class Value {

    private final int format;
    private final float value;

    Value(int format, float value) {
        this.format = format;
        this.value = value;
    }

    public int getFormat() {
        return format;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? String.valueOf((int) value) : String.valueOf(value);
    }
}
