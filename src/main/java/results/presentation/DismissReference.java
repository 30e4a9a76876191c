package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.a7_2;

/**
 * Wraps a7_2.dismiss() as a callback. this.b must hold an a7_2, or the cast throws.
 */
public final class DismissReference extends dx.i_2 implements Function0<Unit> {
    public DismissReference(Object object) {
        super(0, object, a7_2.class, "dismiss", "dismiss()V");
    }

    @Override
    public final Unit invoke() {
        ((a7_2) this.b).dismiss();
        return Unit.INSTANCE;
    }
}
