/*
 * Shared two-argument callback that accepts a card index and a favourite card, uses neither and
 * returns Unit.
 */
package app.favourite.presentation;

import favourite.ui.FavouriteCardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIndexCallback extends Lambda implements Function2 {
    public static final IgnoreIndexCallback INSTANCE = new IgnoreIndexCallback();

    public IgnoreIndexCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object index, Object card) {
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter((FavouriteCardItem) card, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
