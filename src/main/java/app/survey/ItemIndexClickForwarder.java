/*
 * Turns an index-only gallery click into a call of onIndexedClick with item.listingId and the
 * index, which is read from the Number argument as an int. ContactStatusContent passes one to
 * GalleryPanel.show, so image clicks on the card reach PropertyCard's image handler.
 */
package app.survey;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexClickForwarder extends Lambda implements Function1 {



    public final Function2<String, Integer, Unit> onIndexedClick;



    public final ResultListCardItem item;



    public ItemIndexClickForwarder(Function2<? super String, ? super Integer, Unit> onIndexedClick, ResultListCardItem resultListCardItem) {

        super(1);



        this.onIndexedClick = (Function2<String, Integer, Unit>) onIndexedClick;

        this.item = resultListCardItem;

    }



    @Override

    public final Object invoke(Object obj) {

        this.onIndexedClick.invoke(this.item.listingId, ((Number) obj).intValue());

        return Unit.INSTANCE;

    }

}
