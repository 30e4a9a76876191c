package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class ErrorMessageLambda extends Lambda implements Function1 {
    public final AlertScreenCallbacks callbacks;

    public ErrorMessageLambda(AlertScreenCallbacks alertScreenCallbacks) {
        super(1);
        this.callbacks = alertScreenCallbacks;
    }

    /**
     * Hands the card's id to callbacks.openSearchAlertResult. A non-null argument that is not a
     * SearchAlertCardItem fails the cast first.
     */
    @Override
    public final Object invoke(Object obj) {
        SearchAlertCardItem searchAlertCardItem = (SearchAlertCardItem) obj;
        Intrinsics.checkNotNullParameter(searchAlertCardItem, "it");
        this.callbacks.openSearchAlertResult(searchAlertCardItem.id);
        return Unit.INSTANCE;
    }
}
