/*
 * Zero-argument callback that selects one item: invoking it passes the item's value, boxed as a
 * Float, to the wrapped callback, so the 4.0 face reports 4.0.
 */
package ui.rating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectCallback extends Lambda implements Function0 {
    public final Function1<Float, Unit> callback;
    public final RatingIcons.RatingItem item;

    public SelectCallback(Function1<? super Float, Unit> function1, RatingIcons.RatingItem ratingItem) {
        super(0);
        this.callback = (Function1<Float, Unit>) function1;
        this.item = ratingItem;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Float.valueOf(this.item.value));
        return Unit.INSTANCE;
    }
}
