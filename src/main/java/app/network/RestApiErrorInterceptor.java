/*
 * An OkHttp interceptor that passes every request through unchanged and reports failed REST
 * responses to Firebase Crashlytics. After the chain returns, any status outside 200–299, and also
 * 207, is treated as an error. For such responses it sets custom keys for the URL, code and
 * message, plus the request body when the URL contains one of SEARCH_PATHS. It then records a
 * FirebaseRecordableException whose text repeats the code and message.
 */
package app.network;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okio.Buffer;

import timber.log.Timber;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;


public final class RestApiErrorInterceptor implements Interceptor {
   /**
    * Matched as case-sensitive substrings anywhere in the full request URL, so a query string
    * containing one of these texts also counts as a match.
    */
   public static final Set<String> SEARCH_PATHS = SetsKt.setOf(new String[]{"search/listings", "search-alerts/search-alerts"});
   public final FirebaseCrashlytics logger;

   public RestApiErrorInterceptor(FirebaseCrashlytics logger) {
      super();
      this.logger = logger;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      HttpUrl url = request.url();
      String urlString = url.url().toString();
      Intrinsics.checkNotNullExpressionValue(urlString, "request.url.toUrl().toString()");
      if (url != null) {
         // The request is rebuilt through newBuilder before proceeding, so later interceptors
         // receive an equivalent copy rather than the same object.
         Response response = chain.proceed(request.newBuilder().build());
         int code = response.code();
         // 204 passes silently, while 207 (multi-status), 301 and 404 are all reported; 1xx codes
         // also fall below 200 and are reported.
         if (code < 200 || code > 299 || code == 207) {
            Iterable<String> paths = SEARCH_PATHS;
            boolean isSearchRequest;
            // An empty collection short-circuits to false without creating an iterator.
            if (paths instanceof Collection && ((Collection<?>) paths).isEmpty()) {
               isSearchRequest = false;
            } else {
               Iterator<String> iterator = paths.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     isSearchRequest = false;
                     break;
                  }

                  if (StringsKt.contains(urlString, (String) iterator.next(), false)) {
                     isSearchRequest = true;
                     break;
                  }
               }
            }

            FirebaseCrashlytics crashReporter = this.logger;
            // Only search requests get their body attached to the report
            if (isSearchRequest) {
               try {
                  // The body is serialized into an in-memory buffer and read back as UTF-8; a
                  // request without a body yields an empty string for the key.
                  Buffer buffer = new Buffer();
                  RequestBody requestBody = request.body();
                  if (requestBody != null) {
                     requestBody.writeTo(buffer);
                  }

                  String bodyText = buffer.readUtf8();
                  crashReporter.setCustomKey("rest_api_body", bodyText);
               } catch (IOException exception) {
                  Timber.Forest.e(exception);
               }
            }

            // The URL comes from the request attached to the response rather than the local
            // urlString. The custom keys are set before recordException so that the recorded
            // report carries them.
            crashReporter.setCustomKey("rest_api_url", response.request().url().url().toString());
            String codeText = Integer.toString(code);
            crashReporter.setCustomKey("rest_api_error_code", codeText);
            String message = response.message();
            crashReporter.setCustomKey("rest_api_error_message", message);
            // For a 404 with the message "Not Found", the recorded text is "Rest Api Error 404 Not
            // Found".
            crashReporter.recordException(new RestApiErrorInterceptor.FirebaseRecordableException("Rest Api Error " + code + ' ' + message));
         }

         // The response is returned unchanged whether or not it was reported, so callers see the
         // same status and body.
         return response;
      } else {
         throw new IllegalStateException("url == null".toString());
      }
   }

   /**
    * A Throwable used only to carry a report message. The message lives in its own field and
    * getMessage is overridden to return it, because super() is called without a message. Equality,
    * hash and toString depend on that message alone.
    */
   public static final class FirebaseRecordableException extends Throwable {
      public final String message;

      public FirebaseRecordableException(String message) {
         super();
         Intrinsics.checkNotNullParameter(message, "message");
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
            return Intrinsics.areEqual(this.message, that.message);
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
         return builder.append(this.message).append(")").toString();
      }
   }
}
