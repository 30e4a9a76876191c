package app.items;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import app.filter.selection.FilterState;

import json.JsonPayload;

import lang.UnitValue;

import types.ClassToken;

/**
 * Suspend-style service: each method takes a continuation and may return the suspended marker
 * instead of a result.
 */
public interface ItemService {
    public abstract Object sync(Continuation<? super UnitValue> continuation);

    public abstract Object upload(JsonPayload payload, Continuation<? super UnitValue> continuation);

    public abstract <T extends FilterState> Object request(String key, ClassToken<T> type, String scope, Continuation<? super T> continuation);

    public abstract Object submit(String key, FilterState filterState, String scope, Continuation<? super UnitValue> continuation);

    public abstract Object query(LinkedHashMap linkedHashMap, Continuation continuation);

}
