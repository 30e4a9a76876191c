/*
 * Draws one entry of the alerts LazyColumn, chosen by the type of items[index]: a SearchAlertCard
 * for a SearchAlertCardItem, a full-size placeholder with an add button for EmptySearchAlert, a
 * full-size error placeholder with a retry button for ErrorSearchAlert, and nothing for any other
 * type. Placement changes animate with a 500 ms FastOutSlowIn tween. The card branch binds its
 * click, edit and delete actions to that card.
 */
package searchalert.presentation.alert;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.listing.card.CardItem;
import app.searchalert.ui.SearchAlertComponentsKt;
import app.theme.Dimens;
import app.ui.placeholder.PlaceholderScreenKt;
import ch.quaravik.mobile.R;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.EmptySearchAlert;
import search.alert.ui.ErrorSearchAlert;
import search.alert.ui.SearchAlertCardItem;

public final class AlertListItemContent extends Lambda implements Function4 {
    public final int contentFlags;
    public final List items;
    public final Function1 onAlertClick, onAlertEdit, onAlertDelete;
    public final Function0 onAddAlert, onRetry;

    public AlertListItemContent(List list, Function0 function0, int i, Function0 function02, Function1 function1, Function1 function12, Function1 function13) {
        super(4);
        this.items = list;
        this.onAddAlert = function0;
        this.contentFlags = i;
        this.onRetry = function02;
        this.onAlertClick = function1;
        this.onAlertEdit = function12;
        this.onAlertDelete = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The composer compares itemScope only when the caller left these low bits of changed
        // empty; a different scope sets 4, an equal one sets 2.
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in the next bit field: 32 when it changed, 16 when it
        // did not.
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(index) ? 32 : 16;
        }
        // Drawing is skipped only when nothing relevant changed and the composer allows it. For
        // example, changed = 128 with scope and index equal gives 128|2|16 = 146, and 146 & 731 =
        // 146, so skipToGroupEnd runs.
        if ((dirty & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // List.get throws for an index outside the list, so items must still hold every index
            // the LazyColumn was given.
            CardItem alert = (CardItem) this.items.get(index);
            Modifier animateItemPlacement = itemScope.animateItemPlacement(Modifier.Companion, AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()));
            if (alert instanceof SearchAlertCardItem) {
                // Each branch opens and closes a group with its own key, so the composer keeps the
                // content of different item kinds apart at the same slot.
                composer2.startReplaceableGroup(-762683026);
                Modifier alertCardModifier = androidx.compose.foundation.layout.g_2.j(animateItemPlacement, 0.0f, Dimens.getDimen16(), 0.0f, 0.0f, 13);
                SearchAlertCardItem searchAlert = (SearchAlertCardItem) alert;
                String name = searchAlert.name;
                boolean newMatches = searchAlert.hasNewMatches;
                List searchCriteria = searchAlert.formattedSearchCriteria;
                // A card without formatted criteria is shown with an empty list instead of null.
                if (searchCriteria == null) {
                    searchCriteria = EmptyList.INSTANCE;
                }
                List list = searchCriteria;
                Function0 clickAction = new AlertItemClickAction(this.onAlertClick, alert);
                Function0 editAction = new AlertItemEditAction(this.onAlertEdit, alert);
                SearchAlertComponentsKt.SearchAlertCard(alertCardModifier, newMatches, name, list, searchAlert.isDeleting, editAction, new AlertItemDeleteAction(this.onAlertDelete, alert), clickAction, false, composer2, 4096, 256);
                composer2.endReplaceableGroup();
            } else if (alert instanceof EmptySearchAlert) {
                composer2.startReplaceableGroup(-762682396);
                // contentFlags is shifted right by three and masked into PlaceholderScreen's
                // changed argument; for example, 0x380000 >> 3 masks to 0x70000.
                PlaceholderScreenKt.PlaceholderScreen(itemScope.fillParentMaxSize(animateItemPlacement, 1.0f),
                        R.drawable.ic_empty_alerts, R.string.SearchAlerts_emptyScreen_title, R.string.SearchAlerts_emptyScreen_text, R.string.SearchAlerts_emptyScreen_button, this.onAddAlert, composer2, (this.contentFlags >> 3) & 0x70000, 0);
                composer2.endReplaceableGroup();
            } else if (alert instanceof ErrorSearchAlert) {
                composer2.startReplaceableGroup(-762681900);
                Modifier errorScreenModifier = itemScope.fillParentMaxSize(animateItemPlacement, 1.0f);
                Integer buttonText = R.string.Srp_Error_retryButton;
                // The forwarder is remembered: a new ButtonCallbackForwarder is made and stored
                // only when onRetry differs from the last composition or nothing is stored yet, so
                // the button keeps one callback object across recompositions.
                composer2.startReplaceableGroup(1157296644);
                boolean z2 = composer2.changed(this.onRetry);
                Object value = composer2.rememberedValue();
                if (z2 || (value == Composer.Companion.getEmpty())) {
                    value = new ButtonCallbackForwarder(this.onRetry);
                    composer2.updateRememberedValue(value);
                }
                composer2.endReplaceableGroup();
                PlaceholderScreenKt.PlaceholderScreen(errorScreenModifier, R.drawable.ic_error_screen, R.string.Srp_Error_title, R.string.SearchAlert_Fetch_Error_text, buttonText, (Function0)value, composer2, 0, 0);
                composer2.endReplaceableGroup();
            } else {
                // Items of any other type still get an empty group, so every branch opens and
                // closes one.
                composer2.startReplaceableGroup(-762681454);
                composer2.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
