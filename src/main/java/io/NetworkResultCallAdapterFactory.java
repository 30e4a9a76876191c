package io;

import dx.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import q10.a0_2;
import q10.e0_2;

public final class NetworkResultCallAdapterFactory extends q10.c_2.a_2 {
    public NetworkResultCallAdapterFactory(int i) {}

    @Override
    public final q10.c_2<?, ?> a(java.lang.reflect.Type type, Annotation[] annotationArr, a0_2 retrofit) {
        k_2.h(type, "returnType");
        k_2.h(annotationArr, "annotations");
        k_2.h(retrofit, "retrofit");
        // Handles only b_2<ApiResult<T>>. Other return types get null, so other factories are
        // tried. For example, b_2<ApiResult<User>> yields an adapter for User, while b_2<User>
        // gets null.
        if (!k_2.c(e0_2.e(type), q10.b_2.class)) {
            return null;
        }
        java.lang.reflect.Type callType = e0_2.d(0, (ParameterizedType) type);
        if (!k_2.c(e0_2.e(callType), app.api.ApiResult.class)) {
            return null;
        }
        java.lang.reflect.Type resultType = e0_2.d(0, (ParameterizedType) callType);
        k_2.g(resultType, "resultType");
        return new NetworkResultCallAdapter(resultType);
    }
}
