/*
 * Implements ItemService by forwarding every call to a filter state repository held in delegate.
 * For sync, submit and upload, the repository's COROUTINE_SUSPENDED marker is passed straight back
 * so the caller suspends. Otherwise their result is dropped and Unit.INSTANCE is returned. request
 * and query return the repository's value unchanged.
 */
package app.items;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import app.filter.selection.FilterState;

import filters.FiltersStateRepoImpl;
import filters.SearchStateRepo;

import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.reflect.KClass;

public final class ItemServiceImpl implements ItemService {
    /**
     * Declared as SearchStateRepo, but the only constructor stores a FiltersStateRepoImpl.
     */
    public final SearchStateRepo delegate;

    public ItemServiceImpl(FiltersStateRepoImpl repo) {
        this.delegate = repo;
    }

    @Override
    public final Object sync(Continuation<? super Unit> continuation) {
        Object result = this.delegate.clearAll(continuation);
        // The marker must be returned as is; returning Unit here would let the caller continue
        // before clearAll has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object request(String key, KClass<?> type, String scope, Continuation<Object> continuation) {
        return this.delegate.loadFilter(key, type, scope, continuation);
    }

    @Override
    public final Object submit(String key, FilterState filterState, String scope, Continuation<? super Unit> continuation) {
        Object saveFilter = this.delegate.saveFilter(key, filterState, scope, continuation);
        if (saveFilter == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveFilter;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object query(LinkedHashMap linkedHashMap, Continuation continuation) {
        // The raw map and continuation are passed through with no type checks.
        return this.delegate.buildSearchQuery(linkedHashMap, continuation);
    }

    @Override
    public final Object upload(JsonObject payload, Continuation<? super Unit> continuation) {
        Object syncState = this.delegate.restoreState(payload, continuation);
        if (syncState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncState;
        }
        return Unit.INSTANCE;
    }
}
