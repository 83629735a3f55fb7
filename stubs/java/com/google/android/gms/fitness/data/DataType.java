/*
 * Stand-in for com.google.android.gms.fitness.data.DataType (Google Play services Fitness API):
 * the data types the app reads, with their names and fields as Google Fit defines them.
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    public static final DataType TYPE_WEIGHT =
            new DataType("com.google.weight", Field.FIELD_WEIGHT);
    public static final DataType TYPE_BODY_FAT_PERCENTAGE =
            new DataType("com.google.body.fat.percentage", Field.FIELD_PERCENTAGE);
    public static final DataType TYPE_ACTIVITY_SEGMENT =
            new DataType("com.google.activity.segment", Field.FIELD_ACTIVITY);
    /**
     * What a read aggregating activity segments returns: per activity, its duration.
     */
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY =
            new DataType("com.google.activity.summary", Field.FIELD_ACTIVITY, Field.FIELD_DURATION,
                    Field.FIELD_NUM_SEGMENTS);
    /**
     * What a read aggregating weights returns: the bucket's average, highest and lowest weight.
     */
    public static final DataType AGGREGATE_WEIGHT_SUMMARY =
            new DataType("com.google.weight.summary", Field.FIELD_AVERAGE, Field.FIELD_MAX,
                    Field.FIELD_MIN);

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    /**
     * The type a read aggregating this type returns; activity segments and weights come back as
     * their summaries, the other types as themselves.
     */
    public DataType getAggregateType() {
        if (this == TYPE_WEIGHT) {
            return AGGREGATE_WEIGHT_SUMMARY;
        }
        // Body fat returns itself here, whereas Google Fit aggregates it into a body fat
        // percentage summary with average, max and min.
        return this == TYPE_ACTIVITY_SEGMENT ? AGGREGATE_ACTIVITY_SUMMARY : this;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
