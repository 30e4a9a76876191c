/*
 * Renders one row of the favourites lazy list for a given index. It reads the CardItem at that
 * index from the shared items list and may put a spacer above it. It then picks a composable by
 * the item's runtime type: header items go to HeaderCardItem, favourite cards go to ContactItem
 * with every card callback, and the empty marker goes to EmptyFavourites filling the parent. Any
 * other type draws nothing. Each branch sits in its own replaceable group, so the composer sees
 * balanced start and end calls whichever branch runs.
 */
package app.favourite.presentation;

import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.Unit;
import app.listing.card.CardItem;
import app.listing.card.HeaderCardItemKt;
import app.listing.card.HeaderCardListItem;
import app.contact3.EmptyFavouritesKt;
import app.contact3.FavouriteCardKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import favourite.ui.FavouriteCardItem;
import androidx.compose.runtime.Composer;
import app.theme.Dimens;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class FavouriteItemContent extends Lambda implements Function4 {
    public final List items;
    public final boolean showSeparator;
    public final Function2 onItemSelected;
    public final Function2 onMapSelected;
    public final Function1 onRemoveFavourite;
    public final Function1 onFavouriteToggled;
    public final Function1 onNoteChanged;
    /**
     * Changed-flag bits from the enclosing FavouriteList call; they are not used as they stand but
     * shifted into the parameter positions of ContactItem and EmptyFavourites.
     */
    public final int changedFlags;
    public final Function0 onEmptyAction;
    public final Function2 onItemChanged;

    public FavouriteItemContent(List list, boolean z, Function2 function2, Function2 function22, Function1 function1,
            Function1 function12, Function1 function13, int i, Function0 function0, Function2 function23) {
        super(4);
        this.items = list;
        this.showSeparator = z;
        this.onItemSelected = function2;
        this.onMapSelected = function22;
        this.onRemoveFavourite = function1;
        this.onFavouriteToggled = function12;
        this.onNoteChanged = function13;
        this.changedFlags = i;
        this.onEmptyAction = function0;
        this.onItemChanged = function23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller's bits 1–3 are clear, the item scope is compared through
        // composer.changed and 4 or 2 is ORed in; otherwise the caller's bits are taken as given.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The index gets the same treatment in bits 4–6, with 32 or 16. Masking with 731 and
        // comparing to 146 lets the row skip only when bit 0 is clear, each checked slot holds 2,
        // and the composer reports it may skip. For example, flags of exactly 146 with skipping
        // true jump straight to the group end.
        if ((((intValue2 & 112) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get needs the index to be below items.size(); FavouriteListContent passes
            // list.size() as the row count, so indices come from that range.
            CardItem cardItem = (CardItem) this.items.get(intValue);
            Modifier.Companion companion = Modifier.Companion;
            // Built once per row and shared by the header and card branches, so both slide with a
            // 500 ms tween when their position in the list changes.
            Modifier animatePlacement = itemScope.animateItemPlacement(Modifier.Companion, AnimationSpecKt.tween(500, 0, null));
            composer.startReplaceableGroup(1982270948);
            // The spacer appears only when the list has more than one item, and its replaceable
            // group is still opened and closed when the spacer is left out.
            if (this.showSeparator) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getSpacing()), composer, 0);
            }
            composer.endReplaceableGroup();
            if (cardItem instanceof HeaderCardListItem) {
                composer.startReplaceableGroup(1982271130);
                HeaderCardItemKt.HeaderCardItem((HeaderCardListItem) cardItem, androidx.compose.foundation.layout.i_2.f(animatePlacement), composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                boolean isFavouriteCard = cardItem instanceof FavouriteCardItem;
                int k = this.changedFlags;
                if (isFavouriteCard) {
                    composer.startReplaceableGroup(1982271312);
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.i_2.f(animatePlacement);
                    // IndexedItemCallback carries the row index and this item together with
                    // onItemChanged, so a change reported by the card is tied to its own position.
                    app.contact3.ContactItemKt.ContactItem((FavouriteCardItem) cardItem, fillMaxWidth, new IndexedItemCallback(this.onItemChanged, intValue, cardItem),
                            this.onItemSelected, this.onMapSelected, this.onRemoveFavourite, this.onFavouriteToggled, this.onNoteChanged, composer,
                            k >> 12 & 0x1c00 | 8 | 0xe000 & k | 0x70000 & k | k >> 9 & 0x380000 | k >> 3 & 0x1c00000, 0);
                    composer.endReplaceableGroup();
                } else if (cardItem instanceof favourite.ui.EmptyFavouriteItem) {
                    composer.startReplaceableGroup(1982271917);
                    // fillParentMaxSize with fraction 1.0 lets the empty-state content take the
                    // full viewport of the list; changedFlags shifted right by 6 and masked with
                    // 0x70 supplies the flags for its onEmptyAction slot.
                    EmptyFavouritesKt.EmptyFavourites(itemScope.fillParentMaxSize(animatePlacement, 1.0f), this.onEmptyAction, composer, k >> 6 & 0x70);
                    composer.endReplaceableGroup();
                } else {
                    // Unknown item types still open and close a group, so the group structure
                    // stays the same whatever the item type.
                    composer.startReplaceableGroup(1982272091);
                    composer.endReplaceableGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
