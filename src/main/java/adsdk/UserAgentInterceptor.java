/*
 * Sets the User-Agent header of every request to the http.agent system property, or to a fixed
 * fallback text when that property is unset, then rebuilds the request with the same url, method,
 * body and tags and sends it on. SdkCore adds it to the primary HTTP client.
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
public final class UserAgentInterceptor implements u_2 {

    public UserAgentInterceptor() {
    }

    @Override
    @NonNull
    public final e0_2 intercept(@NonNull u_2.a_2 chain) throws IOException {

        // The cast assumes this concrete chain type; any other chain implementation throws
        // ClassCastException.
        w00.f_2 realChain = (w00.f_2) chain;
        z_2 httpRequest = realChain.e;
        String userAgent = System.getProperty("http.agent");

        s_2.a_2 headerBuilder;
        headerBuilder = httpRequest.c.k();
        headerBuilder.g("User-Agent");
        // A null property would not give a usable header value, so the fallback text is sent
        // instead.
        headerBuilder.d("User-Agent", userAgent == null ? "unkown user agent" : userAgent);

        s_2 headers = headerBuilder.e();

        // rebuild the request with the new headers
        String method = httpRequest.b;
        d0_2 body = httpRequest.d;
        Map tags = httpRequest.e;
        Map mutableTags;
        // An empty tag map starts a fresh LinkedHashMap; otherwise the existing tags are passed
        // through j0_2.q0.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = j0_2.q0(tags);
        }
        s_2.a_2 requestHeadersBuilder = headers.k();
        t_2 url = httpRequest.a;
        // A request cannot be rebuilt without a url, so this throws IllegalStateException rather
        // than sending it.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        s_2 requestHeaders = requestHeadersBuilder.e();
        Map requestTags;
        // An empty map becomes the shared a0_2.a; otherwise the tags are copied into an
        // unmodifiable LinkedHashMap, keeping their order and leaving later edits to mutableTags
        // out of the request.
        if (mutableTags.isEmpty()) {
            requestTags = a0_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }

        return realChain.a(new z_2(url, method, requestHeaders, body, requestTags));
    }
}
