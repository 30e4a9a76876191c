/*
 * A Kotlin function reference bound to a SnackbarData receiver: invoke() casts the stored receiver
 * and calls dismiss(), so the object passed in must be a SnackbarData.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SnackbarData;

public final class DismissReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public DismissReference(Object object) {
        super(0, object, SnackbarData.class, "dismiss", "dismiss()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((SnackbarData) this.receiver).dismiss();
        return Unit.INSTANCE;
    }
}
