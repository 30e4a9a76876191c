/*
 * Intercepts requests to append a fixed set of headers to every outgoing request, and passes
 * responses through unchanged.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {

    public final Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final HttpRequest transformRequest(HttpRequest request) {
        // When the request already has headers, that same object is modified and shared with the
        // returned request, so the original request also sees the added values.
        CaseInsensitiveHeaders requestHeaders = request.headers;
        if (requestHeaders == null) {
            requestHeaders = new CaseInsensitiveHeaders();
        }
        for (Map.Entry<String, String> newHeaderEntry : this.headers.entrySet()) {
            String key = newHeaderEntry.getKey();
            String value = newHeaderEntry.getValue();
            // Values are appended rather than replaced: a request carrying "Accept: a" with a
            // configured accept→b ends up with accept [a, b].
            List<String> values = requestHeaders.values.get((String) CaseInsensitiveHeaders.normalizeKey(key));
            if (values == null) {
                values = new ArrayList<>();
                requestHeaders.values.put((String) CaseInsensitiveHeaders.normalizeKey(key), values);
            }
            values.add(value);
        }
        return new HttpRequest(request.url, request.method, request.body, requestHeaders);
    }

    @Override
    public final HttpResponse transformResponse(HttpResponse response) {
        return response;
    }
}
