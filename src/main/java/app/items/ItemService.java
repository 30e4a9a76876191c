/*
 * Declares a coroutine-style contract for clearing, loading, saving, restoring and querying filter
 * state. All five methods take a trailing Continuation and return Object, so a caller gets either
 * a value or a suspension marker.
 */
package app.items;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import app.filter.selection.FilterState;

import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;

import kotlin.reflect.KClass;

public interface ItemService {
    public abstract Object sync(Continuation<? super Unit> continuation);

    public abstract Object upload(JsonObject payload, Continuation<? super Unit> continuation);

    /**
     * The KClass tells the implementation what type of value to load for the given key and scope.
     */
    public abstract Object request(String key, KClass<?> type, String scope, Continuation<Object> continuation);

    public abstract Object submit(String key, FilterState filterState, String scope, Continuation<? super Unit> continuation);

    public abstract Object query(LinkedHashMap linkedHashMap, Continuation continuation);

}
