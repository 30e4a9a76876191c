package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n1.a7_2;

/**
 * A zero-argument callback. It calls dismissHandler.b() and nothing else, then returns Unit.
 */
public final class ClearNoteAction extends Lambda implements Function0 {
    public final a7_2 dismissHandler;

    public ClearNoteAction(a7_2 dismissHandler) {
        this.dismissHandler = dismissHandler;
        super(0);
    }

    @Override
    public final Object invoke() {
        dismissHandler.b();
        return Unit.INSTANCE;
    }
}
