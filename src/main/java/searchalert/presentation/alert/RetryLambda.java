package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function0 {
    public final AlertScreenCallbacks callbacks;

    public RetryLambda(AlertScreenCallbacks alertScreenCallbacks) {
        super(0);
        this.callbacks = alertScreenCallbacks;
    }

    /**
     * Forwards every invocation to callbacks.openFilter. The lambda keeps no state, so repeated calls
     * all reach it.
     */
    @Override
    public final Object invoke() {
        this.callbacks.openFilter();
        return Unit.INSTANCE;
    }
}
