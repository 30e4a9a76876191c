package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.a7_2;

/**
 * Wraps a7_2 as a no-argument callback. invoke casts this.b to a7_2, and any other type throws
 * ClassCastException.
 */
public final class PerformActionReference extends dx.i_2 implements Function0<Unit> {
    public PerformActionReference(Object object) {
        super(0, object, a7_2.class, "performAction", "performAction()V");
    }

    @Override
    public final Unit invoke() {
        ((a7_2) this.b).b();
        return Unit.INSTANCE;
    }
}
