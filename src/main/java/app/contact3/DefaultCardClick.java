/*
 * No-op singleton that ContactItem uses as the card-click callback when none is given;
 * CardClickAction invokes it with the item.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import favourite.ui.FavouriteCardItem;

import kotlin.Unit;

public final class DefaultCardClick extends Lambda implements Function1 {

    public static final DefaultCardClick INSTANCE;
    static {
        DefaultCardClick defaultCardClick = new DefaultCardClick();
        INSTANCE = defaultCardClick;
    }

    public DefaultCardClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // The bridge casts its argument to FavouriteCardItem, so a value of another type throws
        // before the null check runs.
        invoke((FavouriteCardItem) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(FavouriteCardItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
