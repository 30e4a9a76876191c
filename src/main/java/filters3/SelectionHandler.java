/*
 * Selection callback for offer types. It stores the chosen item in the shared reference before it
 * calls onSelected, so the reference already holds the new item when the callback runs and when
 * SelectedItemContent next reads it.
 */
package filters3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import listing.OfferType;

public final class SelectionHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<OfferType> selected;
    public final Function1<OfferType, Unit> onSelected;

    public SelectionHandler(Ref.ObjectRef<OfferType> objectRef, Function1<? super OfferType, Unit> function1) {
        super(1);
        this.selected = objectRef;
        this.onSelected = (Function1<OfferType, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p0) {
        OfferType it = (OfferType) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        this.selected.element = it;
        this.onSelected.invoke(it);
        return Unit.INSTANCE;
    }
}
