package io;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * resultType is the T taken from Call<ApiResult<T>>; responseType() reports it, and adapt wraps each call in
 * NetworkResultCall.
 */
public final class NetworkResultCallAdapter implements CallAdapter<Type, retrofit2.Call<app.api.ApiResult<? extends Type>>> {
    public final java.lang.reflect.Type resultType;

    public NetworkResultCallAdapter(java.lang.reflect.Type type) {
        this.resultType = type;
    }

    @Override
    public final retrofit2.Call<app.api.ApiResult<? extends Type>> adapt(Call<Type> call) {
        return (retrofit2.Call) new NetworkResultCall<Type>(call);
    }

    @Override
    public final java.lang.reflect.Type responseType() {
        return this.resultType;
    }
}
