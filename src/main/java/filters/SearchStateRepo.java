package filters;

import java.util.LinkedHashMap;

import app.filter.selection.FilterState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.serialization.json.JsonObject;

/**
 * Each method takes a Continuation and may return COROUTINE_SUSPENDED instead of its result.
 */
public interface SearchStateRepo {
    Object clearAll(Continuation<? super Unit> continuation);

    Object saveFilter(String str, FilterState filterState, String str2, Continuation<? super Unit> continuation);

    Object buildSearchQuery(LinkedHashMap linkedHashMap, Continuation continuation);

    Object restoreState(JsonObject state, Continuation<? super Unit> continuation);

    <T extends FilterState> Object loadFilter(String str, kotlin.reflect.KClass<T> type, String str2, Continuation<? super T> continuation);

    /**
     * The helper takes the concrete FiltersStateRepoImpl rather than the interface.
     */
    final class DefaultImpls {
        // Saves the filter without a key.
        public static Object saveFilter$default(FiltersStateRepoImpl repo, String str, FilterState filterState, ContinuationImpl continuation) {
            return repo.saveFilter(str, filterState, null, continuation);
        }
    }
}
