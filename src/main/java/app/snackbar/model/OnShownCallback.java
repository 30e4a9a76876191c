/*
 * Adapts a no-argument block to Kotlin's Lambda and Function0 types; invoke runs it once, ignores
 * nothing else, and returns Unit.INSTANCE.
 */
package app.snackbar.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnShownCallback extends Lambda implements Function0 {

    public final Function0<Unit> block;

    public OnShownCallback(Function0<Unit> block) {
        super(0);
        this.block = block;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
