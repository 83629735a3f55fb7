/*
 * Stand-in for com.google.android.gms.fitness.data.DataSet (Google Play services Fitness API):
 * data points of one data type. Built with builder(type) to store data through
 * HistoryClient.insertData.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    /**
     * The library's builder takes a DataSource and checks each point's source; here a DataType is
     * taken and only the type is checked.
     */
    public static Builder builder(DataType dataType) {
        return new Builder(dataType);
    }

    public static class Builder {
        private final DataType dataType;
        private final List<DataPoint> points = new ArrayList<>();

        Builder(DataType dataType) {
            this.dataType = dataType;
        }

        public Builder add(DataPoint point) {
            if (point.getDataType() != dataType) {
                throw new IllegalArgumentException("Data point of type " + point.getDataType().getName()
                        + " in a data set of type " + dataType.getName());
            }
            points.add(point);
            return this;
        }

        public DataSet build() {
            return new DataSet(dataType, points);
        }
    }
}
