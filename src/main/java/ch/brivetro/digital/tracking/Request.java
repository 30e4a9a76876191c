/*
 * Wraps one HTTP call: a static factory fixes the method, URL and callback target, and callers may
 * add headers, a media type and either a list or a map body. runSync turns these fields into an
 * OkHttp request and serializes a POST body through the factory returned by
 * BeagleNative.getJsonConverterFactory. It then executes the call through FirebasePerfOkHttpClient
 * and returns null on any failure. runAsync does the same on the AsyncTask thread pool and posts
 * the outcome to the main looper, where deliverResponse hands it to the target.
 */
package ch.brivetro.digital.tracking;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;

import core.RequestCallback;

import log.Logger;

import network.HttpClients;

public class Request {

  private static final String TAG = "BeagleNativeRequest";
  private static final String METHOD_POST = "POST";
  private static final String METHOD_GET = "GET";

  private final OkHttpClient httpClient = HttpClients.getInstance().getClient();

  private String method;
  private String url;

  private RequestCallback target;

  /**
   * Read each time the OkHttp request is built, so headers must be added before runSync or
   * runAsync.
   */
  public Map<String, String> headers;

  private List<Object> listBody;
  private Map<String, Object> mapBody;

  public Request() {
    // POST is the default, which the post factories rely on because createRequest never sets the
    // method.
    method = METHOD_POST;
    headers = new HashMap<String, String>();
  }

  public static RequestCallback getTarget(Request request) {
    return request.target;
  }

  public static final MediaType MEDIA_TYPE_MARKDOWN =
      MediaType.j("text/x-markdown; charset=utf-8");
  public static final MediaType MEDIA_TYPE_APPLICATION_JSON =
      MediaType.j("application/json; charset=utf-8");
  /**
   * Only consulted for POST, and only when the serialized body is null; any non-null body, even an
   * empty one, is sent as JSON.
   */
  public MediaType mediaType;
  private String serializedBody;

  public static Request get(RequestCallback target, String url) {
    Request request = new Request();
    request.method = METHOD_GET;
    request.setTarget(target);
    request.url = url;
    return request;
  }

  public static Request post(RequestCallback target, String url) {
    return createRequest(target, url);
  }

  public static Request post(List<Object> body, RequestCallback target, String url) {
    Request request = createRequest(target, url);
    request.setListBody(body);
    return request;
  }

  public static Request post(Map<String, Object> body, RequestCallback target, String url) {
    Request request = createRequest(target, url);
    request.setMapBody(body);
    return request;
  }

  private static Request createRequest(RequestCallback target, String url) {
    Request request = new Request();
    request.setTarget(target);
    request.url = url;
    return request;
  }

  /**
   * A map body takes precedence over a list body. With no factory, with neither body set, or when
   * conversion throws, the result is an empty string. A factory whose converter is null raises
   * IllegalStateException, which executeRequest catches and turns into a null response.
   */
  private String serializeBody() {
    JsonConverter.Factory jsonConverterFactory = BeagleNative.getJsonConverterFactory();
    if (jsonConverterFactory != null) {

      JsonConverter<Object, String> objectToJsonConverter =
          jsonConverterFactory.objectToJsonConverter();
      if (objectToJsonConverter == null) {
        throw new IllegalStateException("Please setup JsonConverter.Factory in TDA");
      }
      try {
        if (mapBody != null) {
          return objectToJsonConverter.convert(mapBody);
        } else if (listBody != null) {
          return objectToJsonConverter.convert(listBody);
        }
      } catch (Exception e) {
        // serialization failures fall back to an empty body
      }
    }
    return "";
  }

  private okhttp3.Request buildOkRequest(okhttp3.Request.Builder request) {

    okhttp3.Request okRequest = null;
    if (method.equals(METHOD_POST)) {
      // Stored so getSerializedBody can report what was sent; it stays unset for GET requests.
      serializedBody = serializeBody();
      MediaType bodyType = mediaType;
      if (bodyType == null) {
        bodyType = MEDIA_TYPE_MARKDOWN;
      }

      if (serializedBody == null) {
        serializedBody = "";
      } else {
        bodyType = MEDIA_TYPE_APPLICATION_JSON;
      }

      okRequest = request.r(RequestBody.create(bodyType, serializedBody)).b();
    } else {
      // GET
      okRequest = request.g().b();
    }
    return okRequest;
  }

  /**
   * Builds up an immutable HTTP request from the fields of this request and executes it.
   */
  private Response buildCall(String url) {
    // Convert input url as String to java.net.URL object
    URL theUrl;
    // Throws BrivetroException for a malformed URL or an I/O failure during execution. Headers are
    // copied in the map's iteration order.
    try {
      theUrl = new URL(url);
    } catch (MalformedURLException ex) {
      throw new BrivetroException("could not construct URL for request", ex);
    }
    okhttp3.Request.Builder request = new okhttp3.Request.Builder() //
        .url(theUrl);

    // Add a request header for each field in the input collection object.
    for (String hdrName : headers.keySet()) {
      request.a(hdrName, headers.get(hdrName));
    }


    okhttp3.Request okRequest = buildOkRequest(request);

    Response res;
    try {
      // An IOException from executing the call is rethrown as BrivetroException, which
      // executeRequest logs and maps to null.
      res = FirebasePerfOkHttpClient.execute(httpClient.newCall(okRequest));
    } catch (IOException e) {
      throw new BrivetroException("could not construct request body", e);
    }
    return res;
  }
  
  public void deliverResponse(final Response response) {
    // Runs on the main thread. A target receives the response even when it is null and then owns
    // closing it; with no target, a non-null response is closed here so its connection is
    // released.
    Runnable r = new Runnable() {
        public void run() {
          RequestCallback callback = Request.getTarget(Request.this);
          if (callback != null){
            callback.onResponse(response);
          } else if (response != null) {
            response.close();
          }
        }
    };
    new Handler(Looper.getMainLooper()).post(r);
  }

  // Executes the request synchronously; returns null if it could not be executed.
  private Response executeRequest(String url) {
    Response res = null;
    try {
      res = buildCall(url);
    } catch (Exception ex) {
      Logger.error(TAG, "runSyncError", ex);
      return null;
    }

    try {
      // Failures while reading or logging the protocol are ignored, and the response is still
      // returned.
      Protocol p = res.L();
      if (Logger.isDebugEnabled()) {
        Logger.debug(TAG,
            "HTTP Protocol is (HTTP_1_0(\"http/1.0\"), HTTP_1_1(\"http/1.1\"), SPDY_3(\"spdy/3.1\"), HTTP_2(\"h2\")): "
                + p.toString());
      }
    } catch (Exception ex) {
      // protocol logging is best effort
    }
    return res;
  }

  public final void setTarget(RequestCallback target) {
    this.target = target;
  }

  public final List<Object> getListBody() {
    return listBody;
  }

  public final void setListBody(List<Object> listBody) {
    this.listBody = listBody;
  }

  public final Map<String, Object> getMapBody() {
    return mapBody;
  }

  public final void setMapBody(Map<String, Object> mapBody) {
    this.mapBody = mapBody;
  }

  public final String getSerializedBody() {
    return serializedBody;
  }

  public final void runAsync() {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        // runSync may return null, and that null is still delivered to the target.
        Response response = runSync();
        deliverResponse(response);
      }
    });
  }

  public final Response runSync() {

    return executeRequest(url);
  }
  
  @Override
  public String toString() {
    // Shows only the list body, so a request with a map body prints as null.
    return String.valueOf(listBody);
  }
}
