/*
 * Stand-in for com.google.android.gms.fitness.result.DataReadResponse (Google Play services
 * Fitness API): the buckets a history read returns.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

/**
 * Lacks the library's getDataSet and getStatus.
 */
public class DataReadResponse {

    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
