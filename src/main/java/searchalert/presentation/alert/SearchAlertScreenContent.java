/*
 * Stores every argument of one AlertContent call so the content can be drawn again from just a
 * Composer: invoking it calls SearchAlertScreenKt.AlertContent with the same modifier, list state,
 * items, callbacks and flags.
 */
package searchalert.presentation.alert;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.listing.card.CardItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class SearchAlertScreenContent extends Lambda implements Function2 {
    public final Modifier modifier;
    /**
     * The same LazyListState goes into every call, so the scroll position carries over between
     * invocations.
     */
    public final LazyListState listState;
    public final List<CardItem> items;
    public final Function1<SearchAlertCardItem, Unit> onAlertClick;
    public final Function1<SearchAlertCardItem, Unit> onAlertEdit;
    public final Function1<SearchAlertCardItem, Unit> onAlertDelete;
    public final Function0<Unit> onAddAlert;
    public final Function0<Unit> onRetry;
    /**
     * Passed on with its lowest bit set, through o3_2.c, as AlertContent's changed argument; for
     * example, 6 becomes 7 before that call.
     */
    public final int changedFlags;
    /**
     * Handed to AlertContent unchanged as its last argument.
     */
    public final int flags;

    public SearchAlertScreenContent(Modifier modifier, LazyListState listState, List<? extends CardItem> items, Function1<? super SearchAlertCardItem, Unit> onAlertClick, Function1<? super SearchAlertCardItem, Unit> onAlertEdit, Function1<? super SearchAlertCardItem, Unit> onAlertDelete, Function0<Unit> onAddAlert, Function0<Unit> onRetry, int changedFlags, int flags) {
        super(2);
        this.modifier = modifier;
        this.listState = listState;
        this.items = (List<CardItem>) items;
        this.onAlertClick = (Function1<SearchAlertCardItem, Unit>) onAlertClick;
        this.onAlertEdit = (Function1<SearchAlertCardItem, Unit>) onAlertEdit;
        this.onAlertDelete = (Function1<SearchAlertCardItem, Unit>) onAlertDelete;
        this.onAddAlert = onAddAlert;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        SearchAlertScreenKt.AlertContent(this.modifier, this.listState, this.items, this.onAlertClick, this.onAlertEdit, this.onAlertDelete, this.onAddAlert, this.onRetry, composer, app.state.o3_2.c(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
