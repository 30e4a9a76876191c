/*
 * Declares the suspend-style contract for the current search parameters: read the stored value,
 * insert one, or delete them all, with each method taking a Kotlin continuation.
 */
package search.parameters.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import searchparameters.SearchParametersJson;

public interface CurrentSearchParameterDao {

    Object observeCurrent(Continuation<? super SearchParametersJson> continuation);
    Object insert(SearchParametersJson json, Continuation<? super Unit> continuation);
    Object deleteAll(Continuation<? super Unit> continuation);
}
