/*
 * Binds a fixed index to a two-argument content callback so that it can be used where a
 * one-argument function of a card item is expected. The code is identical to
 * IndexedContentWrapper.
 */
package results.presentation;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyedContentWrapper extends Lambda implements Function1 {

    public final Function2<ResultListCardItem, Integer, Unit> content;

    public final int index;

    public KeyedContentWrapper(Function2<? super ResultListCardItem, ? super Integer, Unit> function2, int i) {
        super(1);
        // The wildcard type is narrowed here; the callback only receives values, so the cast is
        // harmless for calls.
        this.content = (Function2<ResultListCardItem, Integer, Unit>) function2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultListCardItem resultListCardItem = (ResultListCardItem) obj;
        // Rejects a null item before the callback is reached.
        Intrinsics.checkNotNullParameter(resultListCardItem, "it");
        // For index 0, invoke(card) forwards content(card, 0); the callback's own result is
        // dropped in favour of Unit.
        this.content.invoke(resultListCardItem, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
