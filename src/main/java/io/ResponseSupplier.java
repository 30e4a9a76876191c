package io;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import q10.z_2;

/**
 * A Function0 that returns the response it was built with, unchanged.
 */
public final class ResponseSupplier extends Lambda implements Function0 {
    public final z_2 $response;

    public ResponseSupplier(z_2 response) {
        this.$response = response;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.$response;
    }
}
