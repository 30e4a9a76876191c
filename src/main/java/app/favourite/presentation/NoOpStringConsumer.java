package app.favourite.presentation;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

/**
 * Shared callback that ignores its string argument and returns Unit.
 */
public final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object str) {
        Intrinsics.checkNotNullParameter((String) str, "it");
        return Unit.INSTANCE;
    }
}
