/*
 * No-op singleton that ContactItem uses as the favourite callback when the caller leaves it out;
 * the heart button's ItemClickAction invokes it.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultFavouriteClick extends Lambda implements Function1 {

    public static final DefaultFavouriteClick INSTANCE;
    static {
        DefaultFavouriteClick defaultFavouriteClick = new DefaultFavouriteClick();
        INSTANCE = defaultFavouriteClick;
    }

    public DefaultFavouriteClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }

    /**
     * Only a null id has an effect: checkNotNullParameter throws for it, and any other value is
     * ignored.
     */
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
