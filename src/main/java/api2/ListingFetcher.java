/*
 * Declares a suspendable load that takes a JSON object and yields a Boolean.
 */
package api2;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.Continuation;

public interface ListingFetcher {
    Object load(JsonObject json, Continuation<? super Boolean> continuation);
}
