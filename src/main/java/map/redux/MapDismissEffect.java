/*
 * Effect that narrows the action flow to preview-card error snackbar dismissals and passes them,
 * together with a PreviewDismissFlatMap step, to z0_2.r.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapDismissEffect extends Lambda implements Function2 {
    /**
     * The class holds no state, so the single shared instance can serve every caller.
     */
    public static final MapDismissEffect INSTANCE = new MapDismissEffect();

    public MapDismissEffect() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "<anonymous parameter 1>");
        PreviewDismissFlatMap dismiss = new PreviewDismissFlatMap();
        // The lambda casts each element to PreviewCardErrorSnackbarDismissed; the one
        // PreviewDismissFlatMap built above serves every element of the returned flow.
        return com.criteo.publisher.z0_2.r(new PreviewDismissTypedFlow(new PreviewDismissFlow(flow2)), (collector, value, continuation) -> dismiss.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.PreviewCardErrorSnackbarDismissed) value, (kotlin.coroutines.Continuation) continuation));
    }
}
