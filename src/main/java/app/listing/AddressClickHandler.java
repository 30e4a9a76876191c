/*
 * Turns a one-argument callback into a call of a (String, Integer) callback. Each call unboxes its
 * argument to an int and passes the captured item's id with that int to $onAddressClick.
 * CardContentLambda hands one of these to GalleryPanel.show, and PropertyCard fills
 * $onAddressClick with its image-click handler.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class AddressClickHandler extends Lambda implements Function1 {
    public final Function2<String, Integer, Unit> $onAddressClick;
    public final SearchAlertResultListCardItem $item;

    public AddressClickHandler(Function2<? super String, ? super Integer, Unit> function2,
            SearchAlertResultListCardItem searchAlertResultListCardItem) {
        super(1);
        this.$onAddressClick = (Function2<String, Integer, Unit>) function2;
        this.$item = searchAlertResultListCardItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails this cast with ClassCastException, and a null one throws
        // when unboxed.
        int intValue = ((Number) obj).intValue();
        String listingId = this.$item.id;
        Integer index = intValue;
        this.$onAddressClick.invoke(listingId, index);
        return Unit.INSTANCE;
    }
}
