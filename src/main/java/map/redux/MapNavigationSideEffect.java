package map.redux;

import dx.k_2;
import dx.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import zz.g_2;

public final class MapNavigationSideEffect extends m_2 implements Function2 {
    public final MapReducer $reducer;

    public MapNavigationSideEffect(MapReducer mapReducer) {
        super(2);
        this.$reducer = mapReducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        g_2 flow2 = (g_2) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "<anonymous parameter 1>");
        MapOpenTypedFlow mapOpenTypedFlow = new MapOpenTypedFlow(new MapOpenFlow2(flow2));
        // The reducer reaches only MapOpenSideEffectHandler, and MapOpenFlatMapLatest is built
        // without it. The state getter goes unused in this effect.
        return com.criteo.publisher.z0_2.r(new zz.k0_2(new MapOpenSideEffectHandler(this.$reducer, null), mapOpenTypedFlow), new MapOpenFlatMapLatest(null));
    }
}
