/*
 * Item content for a lazy list of CardItems. For an index it first calls b2_2.a with the list item
 * spacing from Dimens, then renders the item by type. A SearchAlertResultListCardItem becomes a
 * PropertyCard wired to the six captured callbacks, a LoadingCardItem a skeleton card and a
 * HeaderCardListItem a header; any other type renders nothing. The list, callbacks and changed
 * flags are fixed at construction.
 */
package searchalert.result;

import app.listing.CardHeaderKt;
import app.listing.PropertyCardKt;
import app.listing.card.CardItem;
import app.listing.card.HeaderCardListItem;
import app.listing.card.SkeletonLoadingCard;
import app.theme.Dimens;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import searchalert2.LoadingCardItem;
import searchalert2.SearchAlertResultListCardItem;

public final class AlertResultItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Function1 onCardSelected;
    public final Function2 onItemClick;
    public final Function2 onDelete;
    public final Function2 onEdit;
    public final Function1 onRetry;
    public final Function1 onLogin;
    /**
     * Changed flags of the enclosing call; only their value shifted right by 3 is used, to build
     * PropertyCard's flags.
     */
    public final int changedFlags;

    public AlertResultItemContent(List list, Function1 function1, Function2 function2, Function2 function22, Function2 function23,
            Function1 function12, Function1 function13, int i) {
        super(4);
        this.items = list;
        this.onCardSelected = function1;
        this.onItemClick = function2;
        this.onDelete = function22;
        this.onEdit = function23;
        this.onRetry = function12;
        this.onLogin = function13;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // The composer is asked about itemScope only when changed has no bits under 0xe, ORing in
        // 4 if it changed and 2 if not; the index is handled the same way under 0x70 with 32 or
        // 16.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skips the item when its arguments are unchanged and the composer is skipping.
        if ((((changed & 0x70) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardItem cardItem = (CardItem) this.items.get(index);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getListItemSpacing()), composer);
            if (cardItem instanceof SearchAlertResultListCardItem) {
                // Each branch opens and closes its own replaceable group with a distinct key, so a
                // slot that switches item type replaces its content instead of reusing another
                // branch's slots.
                composer.startReplaceableGroup(-844756018);
                SearchAlertResultListCardItem searchAlertResultListCardItem = (SearchAlertResultListCardItem) cardItem;
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.i_2.f(modifier);
                Function1 function1 = this.onCardSelected;
                Function2 function2 = this.onItemClick;
                Function2 function22 = this.onDelete;
                Function2 function23 = this.onEdit;
                Function1 function12 = this.onRetry;
                Function1 function13 = this.onLogin;
                // Bits of shifted below 0x80 are dropped and 0x38 is always set. For example,
                // changedFlags = 0 passes 0x38, and changedFlags = 0x400 gives shifted = 0x80 and
                // passes 0xB8.
                int shifted = this.changedFlags >> 3;
                PropertyCardKt.PropertyCard(searchAlertResultListCardItem, cardModifier, function1, function2, function22, function23, function12, function13, composer,
                        shifted & 0x380 | 0x38 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000,
                        0);
                composer.endReplaceableGroup();
            } else if (cardItem instanceof LoadingCardItem) {
                composer.startReplaceableGroup(-844755354);
                SkeletonLoadingCard.SkeletonCard(null, 0.0F, composer, 0, 3);
                composer.endReplaceableGroup();
            } else if (cardItem instanceof HeaderCardListItem) {
                composer.startReplaceableGroup(-844755295);
                CardHeaderKt.CardHeader((HeaderCardListItem) cardItem, null, composer, 0, 2);
                composer.endReplaceableGroup();
            } else {
                // Unknown types still get an empty group of their own, keeping starts and ends
                // balanced.
                composer.startReplaceableGroup(-844755204);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
