/*
 * Stand-in for com.google.android.gms.fitness.data.DataPoint (Google Play services Fitness API):
 * the values of one data type's fields over a time interval. Built with builder(type).
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataPoint {

    private final DataType dataType;
    private final Map<Field, Value> values;
    private final long startMillis;
    private final long endMillis;

    DataPoint(DataType dataType, Map<Field, Value> values, long startMillis, long endMillis) {
        this.dataType = dataType;
        this.values = values;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * The field's value; a field never set reads as an unset value (0).
     */
    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(field.getFormat(), 0);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static Builder builder(DataType dataType) {
        return new Builder(dataType);
    }

    public static class Builder {
        private final DataType dataType;
        private final Map<Field, Value> values = new HashMap<>();
        private long startMillis;
        private long endMillis;

        Builder(DataType dataType) {
            this.dataType = dataType;
        }

        public Builder setField(Field field, int value) {
            checkField(field);
            values.put(field, new Value(Field.FORMAT_INT32, value));
            return this;
        }

        /**
         * The value's format comes from the overload, not the field, so setField(FIELD_STEPS, 5f)
         * is stored as a float and asInt then throws; the library's builder rejects the mismatched
         * set at once.
         */
        public Builder setField(Field field, float value) {
            checkField(field);
            values.put(field, new Value(Field.FORMAT_FLOAT, value));
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        private void checkField(Field field) {
            if (!dataType.getFields().contains(field)) {
                throw new IllegalArgumentException(field.getName() + " is not a field of " + dataType.getName());
            }
        }

        public DataPoint build() {
            return new DataPoint(dataType, new HashMap<>(values), startMillis, endMillis);
        }
    }
}
