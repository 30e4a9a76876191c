/*
 * Stateless effect that wraps the action stream in PreviewClearFlow, then DeselectPinTypedFlow,
 * then ErrorClearedFlow, giving only the outermost layer the current state through getState.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapStateMachineFactory extends Lambda implements Function2 {
    /**
     * One shared instance, since the class holds no fields.
     */
    public static final MapStateMachineFactory INSTANCE = new MapStateMachineFactory();

    public MapStateMachineFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "getState");
        return new ErrorClearedFlow(new DeselectPinTypedFlow(new PreviewClearFlow(flow2)), function02);
    }
}
