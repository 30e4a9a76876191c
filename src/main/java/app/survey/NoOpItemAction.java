/*
 * Do-nothing item callback whose single instance PropertyCard uses for onFavouriteClick when bit
 * 128 of defaults is set. It only checks that the item is non-null, throwing NullPointerException
 * otherwise, and returns Unit.
 */
package app.survey;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemAction extends Lambda<Unit> implements Function1<ResultListCardItem, Unit> {

    public static final NoOpItemAction INSTANCE = new NoOpItemAction();



    public NoOpItemAction() {

        super(1);

    }



    @Override

    public final Unit invoke(ResultListCardItem item) {

        Intrinsics.checkNotNullParameter(item, "it");

        return Unit.INSTANCE;

    }

}
