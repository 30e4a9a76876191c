package io;

import dx.d0_2;
import dx.k_2;

import q10.z_2;

import okhttp3.Response;

/**
 * Delegates to proxy but reports every outcome, failures included, through callback.b as an
 * ApiResult, never through callback.a.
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
    public final z_2<app.api.ApiResult<T>> execute() {
        // Always throws; only the asynchronous m0 path is supported.
        throw new ow.k_2("NetworkResultCall doesn't support execute");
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
    public final void m0(q10.d_2 callback) {
        q10.d_2 wrapped = new q10.d_2<T>() {
            @Override
            public final void a(retrofit2.Call<T> call, Throwable t) {
                k_2.h(call, "call");
                k_2.h(t, "t");
                // Matching compares exact classes, so a subclass of a listed exception becomes
                // Unknown. A SocketTimeoutException gives NetworkError; any other Throwable gives
                // Unknown carrying it.
                kotlin.reflect.KClass match = null;
                for (kotlin.reflect.KClass<? extends Exception> candidate : NetworkExceptions.networkExceptions) {
                    if (k_2.c(d0_2.a(t.getClass()), candidate)) {
                        match = candidate;
                        break;
                    }
                }
                z_2 result = z_2.a(match != null ? app.api.ApiResult.Error.NetworkError.INSTANCE : new app.api.ApiResult.Error.Unknown(t));
                callback.b(NetworkResultCall.this, result);
            }

            @Override
            public final void b(retrofit2.Call<T> call, z_2<T> response) {
                k_2.h(call, "call");
                k_2.h(response, "response");
                new ResponseSupplier(response);
                Response raw = response.a;
                Object body;
                app.api.ApiResult apiResult;
                // Success needs raw.d() to hold and a non-null body. A 200 with a null body falls
                // through to the default case as Unknown(null); a 204 gives NoContent.
                if (raw.d() && (body = response.b) != null) {
                    apiResult = new app.api.ApiResult.Success<>(body);
                } else {
                    switch (raw.code()) {
                        case 204:
                            apiResult = app.api.ApiResult.Error.NoContent.INSTANCE;
                            break;
                        case 410:
                            apiResult = app.api.ApiResult.Error.Gone.INSTANCE;
                            break;
                        case 500:
                            apiResult = app.api.ApiResult.Error.InternalServerError.INSTANCE;
                            break;
                        case 400:
                            apiResult = app.api.ApiResult.Error.BadRequest.INSTANCE;
                            break;
                        case 401:
                            apiResult = app.api.ApiResult.Error.Unauthorized.INSTANCE;
                            break;
                        case 403:
                            apiResult = app.api.ApiResult.Error.Forbidden.INSTANCE;
                            break;
                        case 404:
                            apiResult = app.api.ApiResult.Error.NotFound.INSTANCE;
                            break;
                        case 503:
                            apiResult = app.api.ApiResult.Error.ServiceUnavailable.INSTANCE;
                            break;
                        case 504:
                            apiResult = app.api.ApiResult.Error.GatewayTimeout.INSTANCE;
                            break;
                        default:
                            // Any unlisted code, such as 502, gives Unknown with no cause
                            // attached.
                            apiResult = new app.api.ApiResult.Error.Unknown(null);
                            break;
                    }
                }
                z_2 result = z_2.a(apiResult);
                callback.b(NetworkResultCall.this, result);
            }
        };
        // The callback receives this wrapper, not the proxy, as its call.
        this.proxy.m0(wrapped);
    }

    @Override
    public final okhttp3.Request request() {
        okhttp3.Request request = this.proxy.request();
        k_2.g(request, "proxy.request()");
        return request;
    }
}
