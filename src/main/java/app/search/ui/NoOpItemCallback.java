/*
 * The default onRemove that SearchResultsList uses when bit 0x10 of its defaults mask is set. It
 * checks that the item is non-null and does nothing else.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemCallback extends Lambda implements Function1 {
    public static final NoOpItemCallback Instance = new NoOpItemCallback();

    public NoOpItemCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and null check are the only work done: a null item throws, and any other item
        // is ignored.
        Intrinsics.checkNotNullParameter((LastSearchCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
