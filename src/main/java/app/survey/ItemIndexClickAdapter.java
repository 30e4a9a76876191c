/*
 * Adapts an index-only click to a callback that also needs the listing: invoke reads the boxed
 * Number argument as an int and calls onIndexedClick with item.listingId and that index.
 * PropertyCard uses it for the footer ImageStrip together with the asset handler.
 */
package app.survey;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexClickAdapter extends Lambda implements Function1 {



    public final Function2<String, Integer, Unit> onIndexedClick;



    public final ResultListCardItem item;



    public ItemIndexClickAdapter(Function2<? super String, ? super Integer, Unit> onIndexedClick, ResultListCardItem resultListCardItem) {

        super(1);



        this.onIndexedClick = (Function2<String, Integer, Unit>) onIndexedClick;

        this.item = resultListCardItem;

    }



    @Override

    public final Object invoke(Object obj) {

        // An argument that is not a Number fails the cast with ClassCastException before the
        // callback runs.
        this.onIndexedClick.invoke(this.item.listingId, ((Number) obj).intValue());

        return Unit.INSTANCE;

    }

}
