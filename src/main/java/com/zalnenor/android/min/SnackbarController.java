/*
 * Issues cancel tokens of which only the most recently issued one stays active.
 */
package com.zalnenor.android.min;

import java.util.concurrent.atomic.AtomicInteger;

public final class SnackbarController {

    public final AtomicInteger requestCounter;

    public SnackbarController() {
        this.requestCounter = new AtomicInteger(0);
    }

    /**
     * Each call increments the shared counter and so invalidates every earlier token: once tokens
     * 1 and 2 exist, token 1's isActive returns false.
     */
    public final synchronized RequestToken newToken() {
        return new RequestToken(this.requestCounter.incrementAndGet());
    }


    public final class RequestToken extends CancelToken {

        public int requestGeneration;

        public RequestToken(int requestGeneration) {
            super(null);
            this.requestGeneration = requestGeneration;
        }

        @Override
        public final boolean isActive() {
            // Besides being the newest token, it also needs the base token's own isActive to hold.
            return this.requestGeneration == SnackbarController.this.requestCounter.get() && super.isActive();
        }
    }
}
