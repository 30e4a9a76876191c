/*
 * Binds one card to the screen's click handler so a row can offer a no-argument callback; invoking
 * it passes the bound card to onClick and returns Unit.
 */
package searchalert.presentation.alert;

import app.listing.card.CardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class AlertItemClickAction extends Lambda implements Function0 {
    public final CardItem alert;
    public final Function1<SearchAlertCardItem, Unit> onClick;

    public AlertItemClickAction(Function1<? super SearchAlertCardItem, Unit> function1, CardItem cardItem) {
        super(0);
        // The unchecked cast narrows the wildcard type; AlertListItemContent creates this action
        // only for SearchAlertCardItem cards.
        this.onClick = (Function1<SearchAlertCardItem, Unit>) function1;
        this.alert = cardItem;
    }

    @Override
    public final Object invoke() {
        ((Function1)this.onClick).invoke(this.alert);
        return Unit.INSTANCE;
    }
}
