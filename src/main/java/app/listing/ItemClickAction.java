/*
 * Binds a one-argument item callback to a fixed item, giving a no-argument action that calls
 * $onClick($item) every time it runs and returns Unit. CardContentLambda uses it for the favourite
 * icon's tap, with PropertyCard's favourite handler as $onClick.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<SearchAlertResultListCardItem, Unit> $onClick;
    public final SearchAlertResultListCardItem $item;

    public ItemClickAction(Function1<? super SearchAlertResultListCardItem, Unit> function1,
            SearchAlertResultListCardItem searchAlertResultListCardItem) {
        super(0);
        this.$onClick = (Function1<SearchAlertResultListCardItem, Unit>) function1;
        this.$item = searchAlertResultListCardItem;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
