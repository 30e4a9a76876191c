/*
 * Coroutine body behind a flag search. It reads the current view state, filters flagItems by the
 * query and publishes a new state that keeps flagItems and sets searchFlags to the result. The
 * body has no suspension points, so once launched it runs to completion in one step. create builds
 * a fresh copy holding the same view model and query, and invoke runs that copy at once.
 */
package app.featureflags;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "group.swissmarketplace.realestate.featureflags.presentation.FeatureFlagsViewModel$search$1", f = "FeatureFlagsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchFlagsSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $query;
    public final FeatureFlagsViewModel this$0;

    public SearchFlagsSuspendLambda(FeatureFlagsViewModel featureFlagsViewModel, String str, Continuation<? super SearchFlagsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = featureFlagsViewModel;
        this.$query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchFlagsSuspendLambda(this.this$0, this.$query, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SearchFlagsSuspendLambda) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        FeatureFlagsViewModel featureFlagsViewModel = this.this$0;
        FeatureFlagsViewState value = featureFlagsViewModel.mutableState.getValue();
        String str = this.$query;
        // An empty query shows every flag; otherwise only the flags whose key matches the query.
        if (str.length() == 0) {
            list = value.flagItems;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } else if (value.flagItems == null) {
            list = null;
        } else {
            Iterable iterable = (Iterable) value.flagItems;
            ArrayList arrayList = new ArrayList();
            // Matching items keep their original order: the key contains the query, case counting.
            for (Object next : iterable) {
                // For example, keys dark_mode and new_search with the query search keep only
                // new_search, while the query Search keeps neither.
                if (kotlin.text.StringsKt.contains(((FeatureFlagItem) next).key, str, false)) {
                    arrayList.add(next);
                }
            }
            list = arrayList;
        }
        MutableStateFlow<FeatureFlagsViewState> stateHolder = featureFlagsViewModel.mutableState;
        // The new state reuses flagItems from the value read at the start, so only searchFlags
        // differs from that snapshot.
        stateHolder.setValue(new FeatureFlagsViewState(value.flagItems, (List<FeatureFlagItem>) list));
        return Unit.INSTANCE;
    }
}
