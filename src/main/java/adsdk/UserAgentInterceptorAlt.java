/*
 * Performs the same User-Agent rewrite and request rebuild as UserAgentInterceptor, line for line,
 * and SdkCore adds it to the secondary HTTP client instead of the primary one.
 */
package adsdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import pw.a0_2;
import pw.j0_2;

import r00.d0_2;
import r00.e0_2;
import r00.s_2;
import r00.t_2;
import r00.u_2;
import r00.z_2;

/**
 * Interceptor setting the User-Agent header of each request
 * to the value of the "http.agent" system property.
 */
public final class UserAgentInterceptorAlt implements u_2 {

    public UserAgentInterceptorAlt() {

    }

    @Override
    @NonNull
    public final e0_2 intercept(@NonNull u_2.a_2 chain) throws IOException {

        // The chain must be this concrete type, otherwise the cast throws ClassCastException.
        w00.f_2 realChain = (w00.f_2) chain;
        z_2 httpRequest = realChain.e;
        String userAgent = System.getProperty("http.agent");

        s_2.a_2 headerBuilder = httpRequest.c.k();

        headerBuilder.g("User-Agent");
        // When http.agent is unset the fixed fallback text is used, so the header is never set to
        // null.
        headerBuilder.d("User-Agent", userAgent == null ? "unkown user agent" : userAgent);

        s_2 headers = headerBuilder.e();

        // rebuild the request with the new headers
        String method = httpRequest.b;
        d0_2 body = httpRequest.d;
        Map tags = httpRequest.e;
        Map mutableTags;
        // A fresh LinkedHashMap is used when there are no tags; otherwise the tags go through
        // j0_2.q0.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = j0_2.q0(tags);
        }
        s_2.a_2 requestHeadersBuilder = headers.k();
        t_2 url = httpRequest.a;
        // A missing url stops the rebuild with IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        s_2 requestHeaders = requestHeadersBuilder.e();
        Map requestTags;
        // No tags means the shared a0_2.a map; otherwise an unmodifiable ordered copy is taken so
        // later changes to mutableTags do not reach the request.
        if (mutableTags.isEmpty()) {
            requestTags = a0_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }

        return realChain.a(new z_2(url, method, requestHeaders, body, requestTags));
    }
}
