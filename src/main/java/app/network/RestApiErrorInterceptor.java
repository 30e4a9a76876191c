package app.network;

import sdk.util.q1_2;

import dx.k_2;

import ads.callbacks.q_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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

import re.f_2;

import s00.b_2;

import uz.p_2;

/**
 * Passes every request on and returns the response. Codes outside 200..299, and 207, are reported
 * to the logger first.
 */
public final class RestApiErrorInterceptor implements Interceptor {
   /**
    * Each path is checked against the full request URL string. A match attaches the request body
    * to the report.
    */
   public static final Set<String> SEARCH_PATHS = q1_2.W(new String[]{"search/listings", "search-alerts/search-alerts"});
   public final f_2 logger;

   public RestApiErrorInterceptor(f_2 logger) {
      super();
      this.logger = logger;
   }

   @Override
   public final Response intercept(u_2.a_2 chain) throws IOException {
      okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
      Request request = realChain.request();
      request.getClass();
      new LinkedHashMap<>();
      String method = request.method();
      RequestBody body = request.body();
      Map tags;
      // The tags are copied into a new map, so the forwarded request never shares the incoming
      // map.
      if (request.e.isEmpty()) {
         tags = new LinkedHashMap();
      } else {
         tags = j0_2.q0(request.e);
      }

      s_2.a_2 headersBuilder = request.headers().newBuilder();
      HttpUrl url = request.url();
      String urlString = url.i().toString();
      k_2.g(urlString, "request.url.toUrl().toString()");
      if (url != null) {
         Headers headers = headersBuilder.e();
         byte[] emptyBytes = b_2.a;
         Map immutableTags;
         if (tags.isEmpty()) {
            immutableTags = a0_2.a;
         } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            k_2.g(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
         }

         // The forwarded request keeps the URL, method, headers, body and tags of the incoming
         // one.
         Response response = realChain.proceed(new Request(url, method, headers, body, immutableTags));
         int code = response.code();
         // 207 counts as an error even though it lies in the 2xx range. For example, 201 passes
         // silently, while 207 and 404 are reported.
         if (code < 200 || code > 299 || code == 207) {
            Iterable<String> paths = SEARCH_PATHS;
            boolean isSearchRequest;
            // An empty path set means no request is treated as a search.
            if (paths instanceof Collection && ((Collection<?>) paths).isEmpty()) {
               isSearchRequest = false;
            } else {
               Iterator<String> iterator = paths.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     isSearchRequest = false;
                     break;
                  }

                  if (p_2.d0(urlString, (String) iterator.next(), false)) {
                     isSearchRequest = true;
                     break;
                  }
               }
            }

            f_2 crashReporter = this.logger;
            // Only search requests get their body attached to the report
            if (isSearchRequest) {
               // An IOException while copying the body is caught, so the URL, code and message
               // below are still reported.
               try {
                  f10.f_2 buffer = new f10.f_2();
                  RequestBody requestBody = request.body();
                  // Without a body the buffer stays untouched before it is read.
                  if (requestBody != null) {
                     requestBody.writeTo(buffer);
                  }

                  String bodyText = buffer.readUtf8();
                  crashReporter.a.d("rest_api_body", bodyText);
               } catch (IOException exception) {
                  t10.a_2.a.b(exception);
               }
            }

            crashReporter.a.d("rest_api_url", response.a.a.i().toString());
            String codeText = Integer.toString(code);
            crashReporter.a.d("rest_api_error_code", codeText);
            String message = response.c;
            crashReporter.a.d("rest_api_error_message", message);
            // The message takes the form "Rest Api Error 404 Not Found", built from the code and
            // the response message.
            crashReporter.a(new RestApiErrorInterceptor.FirebaseRecordableException("Rest Api Error " + code + ' ' + message));
         }

         return response;
      } else {
         throw new IllegalStateException("url == null".toString());
      }
   }

   /**
    * Carries only the message. Equality and the hash use the message alone, so two reports with
    * the same text are equal.
    */
   public static final class FirebaseRecordableException extends Throwable {
      public final String message;

      public FirebaseRecordableException(String message) {
         super();
         k_2.h(message, "message");
         this.message = message;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RestApiErrorInterceptor.FirebaseRecordableException)) {
            return false;
         } else {
            RestApiErrorInterceptor.FirebaseRecordableException that = (RestApiErrorInterceptor.FirebaseRecordableException) other;
            return k_2.c(this.message, that.message);
         }
      }

      @Override
      public final String getMessage() {
         return this.message;
      }

      @Override
      public final int hashCode() {
         return this.message.hashCode();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("FirebaseRecordableException(message=");
         return q_2.c(builder, this.message, ")");
      }
   }
}
