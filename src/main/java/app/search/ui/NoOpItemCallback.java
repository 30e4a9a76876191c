package app.search.ui;

import base.Unit;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Default onRemove: it rejects a null item and otherwise ignores it.
 */
public final class NoOpItemCallback extends Lambda implements Function1 {
    public static final NoOpItemCallback Instance = new NoOpItemCallback();

    public NoOpItemCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LastSearchCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
