package app.account.data;

import app.search2.SearchRequest;

import kotlin.coroutines.Continuation;

/**
 * handleEvent takes a raw Continuation, so its result type is unstated.
 */
public interface AccountEventHandler {

    public abstract Object handleEvent(SearchRequest request, Continuation continuation);
}
