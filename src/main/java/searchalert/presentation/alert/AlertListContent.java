/*
 * Fills a LazyColumn with the alert entries: one per element of items, keyed by card id, plus one
 * trailing extra entry when there are two or more. AlertListItemContent draws each entry,
 * receiving the same list and callbacks and choosing the layout from the element's type.
 */
package searchalert.presentation.alert;

import androidx.compose.foundation.lazy.LazyListScope;
import app.listing.card.CardItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;
import kotlin.jvm.functions.Function4;

public final class AlertListContent extends Lambda implements Function1 {
    /**
     * Passed on unchanged to AlertListItemContent, which shifts bits of it into the empty
     * placeholder's changed argument.
     */
    public final int contentFlags;
    public final List<CardItem> items;
    public final Function1<SearchAlertCardItem, Unit> onAlertClick;
    public final Function1<SearchAlertCardItem, Unit> onAlertEdit;
    public final Function1<SearchAlertCardItem, Unit> onAlertDelete;
    public final Function0<Unit> onAddAlert;
    public final Function0<Unit> onRetry;

    public AlertListContent(List<? extends CardItem> list, Function0<Unit> function0, int i, Function0<Unit> function02, Function1<? super SearchAlertCardItem, Unit> function1, Function1<? super SearchAlertCardItem, Unit> function12, Function1<? super SearchAlertCardItem, Unit> function13) {
        super(1);
        this.items = (List<CardItem>) list;
        this.onAddAlert = function0;
        this.contentFlags = i;
        this.onRetry = function02;
        this.onAlertClick = (Function1<SearchAlertCardItem, Unit>) function1;
        this.onAlertEdit = (Function1<SearchAlertCardItem, Unit>) function12;
        this.onAlertDelete = (Function1<SearchAlertCardItem, Unit>) function13;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn;
        lazyColumn = (LazyListScope)obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // Keys come from card ids through IndexedIdSelector, so ids must be unique within the
        // list, because LazyColumn rejects duplicate keys; the content type is null for every
        // entry.
        lazyColumn.items(this.items.size(), new IndexedIdSelector(this.items, AlertIdSelector.INSTANCE), new IndexedNullSelector(this.items, NullItemSelector.INSTANCE), (Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new AlertListItemContent(this.items, this.onAddAlert, this.contentFlags, this.onRetry, this.onAlertClick, this.onAlertEdit, this.onAlertDelete)));
        // A single element, such as a lone empty or error placeholder, gets no extra entry; three
        // cards give four entries in the column.
        if (this.items.size() > 1) {
            lazyColumn.item(null, null, SearchAlertComposableSingletonsKt.getSpacerItemLambda());
        }
        return Unit.INSTANCE;
    }
}
