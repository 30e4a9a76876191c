package io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okio.Timeout;

import retrofit2.Callback;

import okhttp3.Response;

/**
 * Delegates to proxy but reports every outcome, failures included, through callback.onResponse as an
 * ApiResult, never through callback.onFailure.
 */
public final class NetworkResultCall<T> implements retrofit2.Call<app.api.ApiResult<T>> {
    public final retrofit2.Call<T> proxy;

    @Override
    public final retrofit2.Call<app.api.ApiResult<T>> clone() {
        // The clone is wrapped again so the copy keeps the ApiResult mapping.
        retrofit2.Call<T> copy = this.proxy.clone();
        Intrinsics.checkNotNullExpressionValue(copy, "proxy.clone()");
        return new NetworkResultCall<>(copy);
    }

    @Override
    public final retrofit2.Response<app.api.ApiResult<T>> execute() {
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
    public final void enqueue(Callback<app.api.ApiResult<T>> callback) {
        Callback<T> wrapped = new Callback<T>() {
            @Override
            public final void onFailure(retrofit2.Call<T> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Matching compares exact classes, so a subclass of a listed exception becomes
                // Undefined. A connectivity failure such as a SocketTimeoutException gives
                // ServiceUnavailable (ApiResult has no variant of its own for it); any other
                // Throwable gives Undefined carrying it.
                kotlin.reflect.KClass match = null;
                for (kotlin.reflect.KClass<? extends Exception> candidate : NetworkExceptions.networkExceptions) {
                    if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(t.getClass()), candidate)) {
                        match = candidate;
                        break;
                    }
                }
                retrofit2.Response<app.api.ApiResult<T>> result = retrofit2.Response.success((app.api.ApiResult<T>) (match != null ? app.api.ApiResult.ApiError.ServiceUnavailable.INSTANCE : new app.api.ApiResult.ApiError.Undefined(t)));
                callback.onResponse(NetworkResultCall.this, result);
            }

            @Override
            public final void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                new ResponseSupplier(response);
                Response raw = response.raw();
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
                retrofit2.Response<app.api.ApiResult<T>> result = retrofit2.Response.success((app.api.ApiResult<T>) apiResult);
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
    public final Timeout timeout() {
        return this.proxy.timeout();
    }

    @Override
    public final okhttp3.Request request() {
        okhttp3.Request request = this.proxy.request();
        Intrinsics.checkNotNullExpressionValue(request, "proxy.request()");
        return request;
    }
}
