/*
 * Function reference bound to a SnackbarData: invoke() casts the stored receiver and calls
 * performAction(). It has the same effect as BindAction but also carries the method's name and
 * signature.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SnackbarData;

public final class PerformActionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public PerformActionReference(Object object) {
        super(0, object, SnackbarData.class, "performAction", "performAction()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((SnackbarData) this.receiver).performAction();
        return Unit.INSTANCE;
    }
}
