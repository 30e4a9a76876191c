/*
 * A Function0 that returns, unchanged, the Retrofit Response given to its constructor, each time
 * invoke is called.
 */
package io;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import retrofit2.Response;

public final class ResponseSupplier extends Lambda implements Function0 {
    public final Response $response;

    public ResponseSupplier(Response response) {
        super(0);
        this.$response = response;
    }

    @Override
    public final Object invoke() {
        return this.$response;
    }
}
