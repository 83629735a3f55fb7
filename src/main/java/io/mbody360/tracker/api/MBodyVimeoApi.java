/*
 * Fetches one Vimeo video's metadata by id as an RxJava Observable; UserModel.getVimeoVideos calls
 * it for public videos.
 */
package io.mbody360.tracker.api;

import io.mbody360.tracker.api.entities.video.VimeoVideoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Vimeo API, relative to https://api.vimeo.com/; its client adds the Authorization header.
 */
public interface MBodyVimeoApi {

    @GET("videos/{videoId}")
    Observable<VimeoVideoResponse> video(@Path("videoId") String videoId);
}
