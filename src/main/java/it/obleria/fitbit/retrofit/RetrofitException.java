/*
 * Holds the details of a failed call: the kind of failure, and for HTTP failures the URL, the
 * Response and the Retrofit instance. Each factory method fills only the fields that apply, so
 * url, response and retrofit are null for NETWORK and UNEXPECTED failures.
 */
package it.obleria.fitbit.retrofit;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every failure of a call made through RxErrorHandlingCallAdapterFactory arrives as this type. An
 * HTTP failure carries its status code in getErrorCode(); a network or unexpected failure has
 * error code 0 and keeps the original throwable as its cause.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status. */
        HTTP,
        /** Anything else, for example a body that could not be converted. */
        UNEXPECTED
    }

    private final String url;
    private final Response<?> response;
    /**
     * The kind tells callers which of the fields around it are filled.
     */
    private final Kind kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        // Example: a 401 with the message Unauthorized gives "401 Unauthorized".
        String message = response.code() + " " + response.message();
        // No cause is passed, so getCause is null for HTTP failures.
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // The IOException's message is reused, and the exception itself is kept as the cause.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * Package-private, so code outside this package builds instances only through the factory
     * methods.
     */
    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception,
                      Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public String getUrl() {
        return url;
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The HTTP status of the failed call, or 0 when the failure was not an HTTP response.
     */
    public int getErrorCode() {
        return response != null ? response.code() : 0;
    }
}
