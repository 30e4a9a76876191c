package map.redux;

import dx.k_2;
import dx.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import zz.g_2;

public final class MapStateMachineFactory extends m_2 implements Function2 {
    public static final MapStateMachineFactory INSTANCE = new MapStateMachineFactory();

    public MapStateMachineFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        g_2 flow2 = (g_2) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "getState");
        // Same nesting as MapReducerEffect. PreviewClearFlow wraps the raw actions first, and only
        // the outermost ErrorClearedFlow receives getState.
        return new ErrorClearedFlow(new DeselectPinTypedFlow(new PreviewClearFlow(flow2)), function02);
    }
}
