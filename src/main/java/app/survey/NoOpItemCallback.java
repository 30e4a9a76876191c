/*
 * Do-nothing item callback that PropertyCard substitutes for onClick when bit 4 of defaults is
 * set. A null item still throws NullPointerException from the parameter check; any other item just
 * yields Unit.
 */
package app.survey;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemCallback extends Lambda<Unit> implements Function1<ResultListCardItem, Unit> {

    public static final NoOpItemCallback INSTANCE = new NoOpItemCallback();



    public NoOpItemCallback() {

        super(1);

    }



    @Override

    public final Unit invoke(ResultListCardItem item) {

        Intrinsics.checkNotNullParameter(item, "it");

        return Unit.INSTANCE;

    }

}
