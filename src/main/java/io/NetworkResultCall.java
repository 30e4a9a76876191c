package io;

import kotlin.jvm.internal.Reflection;
import dx.k_2;

import retrofit2.Callback;
import retrofit2.Response;


/**
 * Delegates to proxy but reports every outcome, failures included, through callback.onResponse as
 * an ApiResult, never through callback.onFailure.
 */
public final class NetworkResultCall<T> implements retrofit2.Call {
    public final retrofit2.Call<T> proxy;

    @Override
    public final retrofit2.Call<app.api.ApiResult<T>> clone() {
        // The clone is wrapped again so the copy keeps the ApiResult mapping.
        retrofit2.Call<T> copy = this.proxy.clone();
        k_2.g(copy, "proxy.clone()");
        return new NetworkResultCall<>(copy);
    }

    @Override
    public final Response<app.api.ApiResult<T>> execute() {
        // Always throws; only the asynchronous enqueue path is supported.
        throw new UnsupportedOperationException("NetworkResultCall doesn't support execute");
    }

    public NetworkResultCall(retrofit2.Call<T> proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void cancel() {
        this.proxy.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.proxy.isCanceled();
    }

    // Wraps the callback so every outcome is delivered as an ApiResult
    @Override
    public final void enqueue(Callback callback) {
        Callback<T> wrapped = new Callback<T>() {
            @Override
            public final void onFailure(retrofit2.Call<T> call, Throwable t) {
                k_2.h(call, "call");
                k_2.h(t, "t");
                // Matching compares exact classes, so a subclass of a listed exception becomes
                // Undefined. A listed exception (no connection, timeout) gives the network error, Idle,
                // which the screens show as no internet; any other Throwable gives Undefined carrying it.
                kotlin.reflect.KClass match = null;
                for (kotlin.reflect.KClass<? extends Exception> candidate : NetworkExceptions.networkExceptions) {
                    if (k_2.c(Reflection.getOrCreateKotlinClass(t.getClass()), candidate)) {
                        match = candidate;
                        break;
                    }
                }
                Response result = Response.success(match != null ? app.api.ApiResult.ApiError.Idle.INSTANCE : new app.api.ApiResult.ApiError.Undefined(t));
                callback.onResponse(NetworkResultCall.this, result);
            }

            @Override
            public final void onResponse(retrofit2.Call<T> call, Response<T> response) {
                k_2.h(call, "call");
                k_2.h(response, "response");
                new ResponseSupplier(response);
                okhttp3.Response raw = response.raw();
                Object body;
                app.api.ApiResult apiResult;
                // Success needs raw.isSuccessful() to hold and a non-null body. A 200 with a null body falls
                // through to the default case as Undefined(null); a 204 gives NoContent.
                if (raw.isSuccessful() && (body = response.body()) != null) {
                    apiResult = new app.api.ApiResult.Success<>(body);
                } else {
                    switch (raw.code()) {
                        case 204:
                            apiResult = app.api.ApiResult.ApiError.NoContent.INSTANCE;
                            break;
                        case 410:
                            apiResult = app.api.ApiResult.ApiError.Gone.INSTANCE;
                            break;
                        case 500:
                            apiResult = app.api.ApiResult.ApiError.InternalServerError.INSTANCE;
                            break;
                        case 400:
                            apiResult = app.api.ApiResult.ApiError.BadRequest.INSTANCE;
                            break;
                        case 401:
                            apiResult = app.api.ApiResult.ApiError.Unauthorized.INSTANCE;
                            break;
                        case 403:
                            apiResult = app.api.ApiResult.ApiError.AccessDenied.INSTANCE;
                            break;
                        case 404:
                            apiResult = app.api.ApiResult.ApiError.NotFound.INSTANCE;
                            break;
                        case 503:
                            apiResult = app.api.ApiResult.ApiError.ServiceUnavailable.INSTANCE;
                            break;
                        case 504:
                            apiResult = app.api.ApiResult.ApiError.ServerTimeout.INSTANCE;
                            break;
                        default:
                            // Any unlisted code, such as 502, gives Undefined with no cause
                            // attached.
                            apiResult = new app.api.ApiResult.ApiError.Undefined(null);
                            break;
                    }
                }
                Response result = Response.success(apiResult);
                callback.onResponse(NetworkResultCall.this, result);
            }
        };
        // The callback receives this wrapper, not the proxy, as its call.
        this.proxy.enqueue(wrapped);
    }

    @Override
    public final boolean isExecuted() {
        return this.proxy.isExecuted();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.proxy.timeout();
    }

    @Override
    public final okhttp3.Request request() {
        okhttp3.Request request = this.proxy.request();
        k_2.g(request, "proxy.request()");
        return request;
    }
}
