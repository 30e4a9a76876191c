/*
 * Fires one tracking GET to a fixed URL with no body, no custom headers and caching off, and
 * reports only whether the server answered 200.
 */
package com.tappx.ads;

import java.util.Map;
import java.util.TreeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tracking request sent with the GET method.
 */
public class TrackingRequest extends HttpRequest<Void> {
    @NonNull
    private final String url;

    public TrackingRequest(@NonNull final String url, @NonNull final HttpResponse.SuccessListener<Void> listener,
                           @NonNull final HttpResponse.ErrorListener errorListener) {
        super(listener, errorListener);
        this.url = url;
        setShouldCache(false);
        setRetryPolicy(new RetryPolicy(
            10000,
            0,
            1.0F
        ));
    }

    @NonNull
    @Override
    public Method getMethod() {
        return Method.GET;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // An empty case-insensitive map, so no extra headers are added.
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        return headers;
    }

    @Nullable
    @Override
    public HttpResponse<Void> parseNetworkResponse(@NonNull final NetworkResponse networkResponse) {
        // Only exactly 200 counts as success; 204 or any other status, even another 2xx, becomes a
        // TRACK_ERROR failure.
        if (networkResponse.statusCode == 200) {
            return HttpResponse.success(null);
        }
        final RequestError error = new RequestError(RequestError.Reason.TRACK_ERROR);
        return HttpResponse.error(error);
    }

    @Override
    public byte[] getBody() {
        // A GET carries no body, so null is returned.
        return null;
    }
}
