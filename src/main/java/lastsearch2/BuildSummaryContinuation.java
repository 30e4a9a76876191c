/*
 * Saved state for suspending SummaryUtils.buildSummary. It holds the two values kept across the
 * suspension point, the step label and the result passed in on resume. invokeSuspend stores that
 * result, flags the label and calls buildSummary again with this object and a null first argument.
 */
package lastsearch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import searchparameters.SearchCriteria;

import search.SearchSummaryBuilder;

@DebugMetadata(c = "group.swissmarketplace.lastsearch.presentation.utils.SummaryUtils", f = "SummaryUtils.kt", l = {18}, m = "buildSummary")
public final class BuildSummaryContinuation extends ContinuationImpl {
    public SearchCriteria listing;
    public SearchSummaryBuilder params;
    public Object result;
    public final SummaryUtils utils;
    public int label;

    public BuildSummaryContinuation(SummaryUtils utils, Continuation<? super BuildSummaryContinuation> continuation) {
        super((Continuation) continuation);
        this.utils = utils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call; the low bits still hold the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.utils.buildSummary(null, this);
    }
}
