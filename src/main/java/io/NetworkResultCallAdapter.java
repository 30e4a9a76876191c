package io;

import java.lang.reflect.Type;

import q10.r_2;

/**
 * resultType is the T taken from b_2<ApiResult<T>>; a() reports it, and b wraps each call in
 * NetworkResultCall.
 */
public final class NetworkResultCallAdapter implements q10.c_2<Type, retrofit2.Call<app.api.ApiResult<? extends Type>>> {
    public final java.lang.reflect.Type resultType;

    public NetworkResultCallAdapter(java.lang.reflect.Type type) {
        this.resultType = type;
    }

    @Override
    public final Object b(r_2 call) {
        return new NetworkResultCall<>(call);
    }

    @Override
    public final java.lang.reflect.Type a() {
        return this.resultType;
    }
}
