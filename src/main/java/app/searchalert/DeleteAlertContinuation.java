/*
 * Keeps the local state of the repository's suspending deleteAlert call across suspensions: an
 * alert id, an ApiResult, the last intermediate result and a resume label. When resumed,
 * invokeSuspend stores the value and re-enters deleteAlert with a null id and this object as its
 * continuation.
 */
package app.searchalert;

import app.api.ApiResult;

import coroutines.Continuation2;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchAlertRepositoryImpl", f = "SearchAlertRepositoryImpl.kt", l = {141, 145, 146, 150, 151}, m = "deleteAlert")
public final class DeleteAlertContinuation extends ContinuationImpl {
    public String alertId;
    public ApiResult alert;
    public Object lastResult;
    public int label;
    public final SearchAlertRepositoryImpl outerRepository;
    public Object result;

    public DeleteAlertContinuation(SearchAlertRepositoryImpl searchAlertRepositoryImpl, Continuation2<? super DeleteAlertContinuation> completion) {
        super((Continuation2) completion);
        this.outerRepository = searchAlertRepositoryImpl;
    }

    // Stores the resumed value and flags the label so deleteAlert continues where it suspended.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so the resume point held in the lower bits
        // is kept.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.deleteAlert(null, this);
    }
}
