/*
 * Zero-argument click action that binds one card item to a one-argument callback: invoking it
 * calls onClick with the stored item and returns Unit. ContactStatusContent uses it for the
 * favourite icon, so onClick there is PropertyCard's favourite handler.
 */
package app.survey;

import app.cards.ResultListCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {

    public final Function1<ResultListCardItem, Unit> onClick;

    public final ResultListCardItem item;



    public ItemClickAction(Function1<? super ResultListCardItem, Unit> onClick, ResultListCardItem resultListCardItem) {

        super(0);



        this.onClick = (Function1<ResultListCardItem, Unit>) onClick;

        this.item = resultListCardItem;

    }



    @Override

    public final Object invoke() {

        this.onClick.invoke(this.item);

        return Unit.INSTANCE;

    }

}
