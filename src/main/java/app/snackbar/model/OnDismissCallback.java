/*
 * Adapts a no-argument block to Kotlin's Lambda and Function0 types; invoke runs it once, lets its
 * exceptions propagate, and returns Unit.INSTANCE.
 */
package app.snackbar.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnDismissCallback extends Lambda implements Function0 {

    public final Function0<Unit> block;

    public OnDismissCallback(Function0<Unit> block) {
        super(0);
        this.block = block;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
