package api2;

import n00.b0_2;

import coroutines.Continuation;

public interface ListingFetcher {
    /**
     * The Boolean result comes back either as the return value or through the continuation, which
     * is why the return type is Object.
     */
    Object load(b0_2 json, Continuation<? super Boolean> continuation);
}
