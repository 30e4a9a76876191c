package app.items;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import app.filter.selection.FilterState;

import filters.FiltersStateRepoImpl;
import filters.SearchStateRepo;

import json.JsonPayload;

import lang.UnitValue;

import suspension.CoroutineState;

import types.ClassToken;

/**
 * Forwards every call to the search state repository and passes the suspended marker back
 * unchanged.
 */
public final class ItemServiceImpl implements ItemService {
    public final SearchStateRepo delegate;

    public ItemServiceImpl(FiltersStateRepoImpl repo) {
        this.delegate = repo;
    }

    @Override
    public final Object sync(Continuation<? super UnitValue> continuation) {
        Object result = this.delegate.clearAll(continuation);
        // Any finished result is dropped and replaced by the unit value, so callers see only unit
        // or the suspended marker.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.VALUE;
    }

    @Override
    public final <T extends FilterState> Object request(String key, ClassToken<T> type, String scope, Continuation<? super T> continuation) {
        // request and query return the repository result as is, without mapping to unit.
        return this.delegate.loadFilter(key, type, scope, continuation);
    }

    @Override
    public final Object submit(String key, FilterState filterState, String scope, Continuation<? super UnitValue> continuation) {
        Object saveFilter = this.delegate.saveFilter(key, filterState, scope, continuation);
        if (saveFilter == CoroutineState.COROUTINE_SUSPENDED) {
            return saveFilter;
        }
        return UnitValue.VALUE;
    }

    @Override
    public final Object query(LinkedHashMap linkedHashMap, Continuation continuation) {
        return this.delegate.restoreStateMap(linkedHashMap, continuation);
    }

    @Override
    public final Object upload(JsonPayload payload, Continuation<? super UnitValue> continuation) {
        Object syncState = this.delegate.syncState(payload, continuation);
        if (syncState == CoroutineState.COROUTINE_SUSPENDED) {
            return syncState;
        }
        return UnitValue.VALUE;
    }
}
