/*
 * Effect that picks deselect-pin actions out of the stream and wraps them in a DismissPreviewFlow
 * that can read the current state.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapReducerEffect extends Lambda implements Function2 {
    public static final MapReducerEffect INSTANCE = new MapReducerEffect();

    public MapReducerEffect() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "getState");
        // The stream is wrapped innermost by DeselectPinOfTypeFlow, then by DeselectPinFlow, then
        // by DismissPreviewFlow, which is the only layer given getState.
        return new DismissPreviewFlow(new DeselectPinFlow(new DeselectPinOfTypeFlow(flow2)), function02);
    }
}
