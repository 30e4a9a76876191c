/*
 * Builds the load side effect. The action flow passes through NavigationActionFlow,
 * NestedNavigationActionFlow and AppHelpers.debounceFlow, and then NavigationEffectFlow applies
 * the delay side effect with the state getter. CombinedFlow joins that result with a
 * NavigationSideEffectCollector on the store, and buildFlow maps the combined flow through
 * LoadLastSearchTransform.
 */
package lastsearch;

import com.criteo.publisher.FlowOperators;

import app.media.AppHelpers;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import flow.CombinedFlow;
import kotlinx.coroutines.flow.Flow;

import app.jalvavo.JalvaVoStateMachine;

public final class LoadLastSearchEpic extends Lambda implements Function2 {
    /**
     * Declared as a plain Function3, so the NavigationDelaySideEffect passed in is used only
     * through that interface.
     */
    public final Function3 delaySideEffect;
    public final JalvaVoStateMachine store;

    public LoadLastSearchEpic(NavigationDelaySideEffect delaySideEffect, JalvaVoStateMachine store) {
        super(2);
        this.delaySideEffect = delaySideEffect;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flow flow = (Flow) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(flow, "actions");
        Intrinsics.checkNotNullParameter(function0, "getState");
        return FlowOperators.buildFlow(new CombinedFlow(new NavigationSideEffectCollector(this.store), new NavigationEffectFlow(AppHelpers.debounceFlow(new NestedNavigationActionFlow(new NavigationActionFlow(flow))), this.delaySideEffect, function0)), new LoadLastSearchTransform());
    }
}
