package adsdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import pw.a0_2;
import pw.j0_2;

import okhttp3.RequestBody;
import okhttp3.Response;
import r00.s_2;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import r00.u_2;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Interceptor setting the User-Agent header of each request
 * to the value of the "http.agent" system property.
 */
public final class UserAgentInterceptor implements Interceptor {

    public UserAgentInterceptor() {
    }

    @Override
    @NonNull
    public final Response intercept(@NonNull u_2.a_2 chain) throws IOException {

        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request httpRequest = realChain.request();
        // The property may be unset. In that case the literal "unkown user agent" is sent.
        String userAgent = System.getProperty("http.agent");

        s_2.a_2 headerBuilder;
        headerBuilder = httpRequest.headers().newBuilder();
        // Any User-Agent the caller set is replaced by the property value.
        headerBuilder.g("User-Agent");
        headerBuilder.d("User-Agent", userAgent == null ? "unkown user agent" : userAgent);

        Headers headers = headerBuilder.e();

        // rebuild the request with the new headers
        String method = httpRequest.method();
        RequestBody body = httpRequest.body();
        Map tags = httpRequest.e;
        Map mutableTags;
        // Empty tags get a fresh map rather than a copy.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = j0_2.q0(tags);
        }
        s_2.a_2 requestHeadersBuilder = headers.newBuilder();
        HttpUrl url = httpRequest.url();
        // A request cannot be rebuilt without a URL, so it fails here instead of being sent.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers requestHeaders = requestHeadersBuilder.e();
        Map requestTags;
        // Empty tags reuse a shared constant. Non-empty tags are copied and wrapped read-only, so
        // later changes to mutableTags do not reach the request.
        if (mutableTags.isEmpty()) {
            requestTags = a0_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }

        // The new request keeps the original URL, method, body and tags; only headers differ.
        return realChain.proceed(new Request(url, method, requestHeaders, body, requestTags));
    }
}
