/*
 * A shared one-argument callback for ContactPhoneItem. It throws on null or on another type and
 * otherwise does nothing, returning Unit.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import listing.detail.items.ContactPhoneItem;

import kotlin.Unit;

public final class ItemSinkLambda extends Lambda implements Function1 {
    public static final ItemSinkLambda instance = new ItemSinkLambda();

    public ItemSinkLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContactPhoneItem) obj, "it");
        return Unit.INSTANCE;
    }
}
