package io;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkResultCallAdapterFactory extends CallAdapter.Factory {
    public NetworkResultCallAdapterFactory(int i) {}

    @Override
    public final CallAdapter<?, ?> get(java.lang.reflect.Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "returnType");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Handles only Call<ApiResult<T>>. Other return types get null, so other factories are
        // tried. For example, Call<ApiResult<User>> yields an adapter for User, while Call<User>
        // gets null.
        if (!Intrinsics.areEqual(getRawType(type), retrofit2.Call.class)) {
            return null;
        }
        java.lang.reflect.Type callType = getParameterUpperBound(0, (ParameterizedType) type);
        if (!Intrinsics.areEqual(getRawType(callType), app.api.ApiResult.class)) {
            return null;
        }
        java.lang.reflect.Type resultType = getParameterUpperBound(0, (ParameterizedType) callType);
        Intrinsics.checkNotNullExpressionValue(resultType, "resultType");
        return new NetworkResultCallAdapter(resultType);
    }
}
