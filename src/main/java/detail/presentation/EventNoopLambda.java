/*
 * A shared one-argument callback for a recommendations entry. It throws on null or on a wrong type
 * and otherwise does nothing.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.detail.items.DetailItem;

import kotlin.Unit;

public final class EventNoopLambda extends Lambda implements Function1 {
    public static final EventNoopLambda instance = new EventNoopLambda();

    public EventNoopLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DetailItem.ContentItem.Recommendations.Entry) obj, "it");
        return Unit.INSTANCE;
    }
}
