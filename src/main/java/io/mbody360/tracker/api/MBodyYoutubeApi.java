package io.mbody360.tracker.api;

import io.mbody360.tracker.api.entities.video.YoutubeVideoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * YouTube Data API v3, relative to https://www.googleapis.com/youtube/v3/.
 */
public interface MBodyYoutubeApi {

    /**
     * ids is a comma-separated list of video ids; part names the parts to return, here
     * "snippet,contentDetails" for the title, thumbnails and duration.
     */
    @GET("videos")
    Observable<YoutubeVideoResponse> videos(@Query("part") String part, @Query("id") String ids);
}
