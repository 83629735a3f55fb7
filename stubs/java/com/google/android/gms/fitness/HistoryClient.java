/*
 * Stand-in for com.google.android.gms.fitness.HistoryClient (Google Play services Fitness API).
 * It keeps the data points stored with insertData in memory and answers readData from them:
 * the points of the requested types inside the requested time range, grouped into buckets of the
 * requested length. Points are returned as stored, without Google Fit's aggregation.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private final List<DataPoint> points = new ArrayList<>();

    HistoryClient() {
    }

    /**
     * Completes at once, unlike the library's asynchronous write to Google Fit.
     */
    public synchronized Task<Void> insertData(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
        return Tasks.forResult(null);
    }

    /**
     * Removes every stored point.
     */
    public synchronized Task<Void> deleteAll() {
        // The library's HistoryClient has no deleteAll; it deletes through deleteData.
        points.clear();
        return Tasks.forResult(null);
    }

    public synchronized Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucketLength = request.getBucketDuration(TimeUnit.MILLISECONDS);

        Map<Long, Map<DataType, List<DataPoint>>> byBucket = new LinkedHashMap<>();
        for (long bucketStart = start; bucketStart < end; bucketStart += bucketLength) {
            byBucket.put(bucketStart, new LinkedHashMap<>());
        }
        for (DataPoint point : points) {
            long time = point.getStartTime(TimeUnit.MILLISECONDS);
            // A point is kept only if its type equals a requested type's aggregate type, so
            // aggregating TYPE_WEIGHT returns only stored AGGREGATE_WEIGHT_SUMMARY points and
            // skips raw weights, which Google Fit would summarise.
            if (time < start || time >= end || !isRequested(request, point.getDataType())) {
                continue;
            }
            long bucketStart = start + ((time - start) / bucketLength) * bucketLength;
            Map<DataType, List<DataPoint>> byType = byBucket.get(bucketStart);
            List<DataPoint> list = byType.get(point.getDataType());
            if (list == null) {
                list = new ArrayList<>();
                byType.put(point.getDataType(), list);
            }
            list.add(point);
        }

        List<Bucket> buckets = new ArrayList<>();
        for (Map.Entry<Long, Map<DataType, List<DataPoint>>> entry : byBucket.entrySet()) {
            List<DataSet> dataSets = new ArrayList<>();
            for (Map.Entry<DataType, List<DataPoint>> typed : entry.getValue().entrySet()) {
                dataSets.add(new DataSet(typed.getKey(), typed.getValue()));
            }
            buckets.add(new Bucket(entry.getKey(), Math.min(entry.getKey() + bucketLength, end), dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    private static boolean isRequested(DataReadRequest request, DataType type) {
        for (DataType requested : request.getAggregatedDataTypes()) {
            if (requested.getAggregateType() == type) {
                return true;
            }
        }
        return false;
    }
}
