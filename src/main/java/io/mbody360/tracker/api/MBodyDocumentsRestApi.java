package io.mbody360.tracker.api;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Downloads of plan and client documents from the app's server. The body is streamed, so the
 * caller reads it from the Response and closes it.
 */
public interface MBodyDocumentsRestApi {

    /**
     * type is "PLAN_FILE" for a plan's document or "CLIENT_DOCUMENT" for a client's own one.
     */
    @Streaming
    @GET("documents/{documentId}")
    Observable<Response<ResponseBody>> downloadFile(@Path("documentId") String documentId,
                                                    @Query("type") String type);
}
