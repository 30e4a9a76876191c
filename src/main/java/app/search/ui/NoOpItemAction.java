package app.search.ui;

import base.Unit;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Default onSelect: it rejects a null item and otherwise does nothing.
 */
public final class NoOpItemAction extends Lambda implements Function1 {
    public static final NoOpItemAction Instance = new NoOpItemAction();

    public NoOpItemAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LastSearchCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
