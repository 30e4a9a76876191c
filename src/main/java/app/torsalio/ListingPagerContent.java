/*
 * Page renderer for a horizontal pager. For each page index it looks up the item in the listing
 * state and draws a property card, a loading placeholder card, or nothing. The callbacks and the
 * caller's changed flags are captured once and handed down to every card it draws. Page content
 * therefore follows the current contents of listings.items at the moment each page is composed.
 */
package app.torsalio;

import android.graphics.Point;

import app.theme.Dimens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.pager.PagerScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.searchalert.ui.CardAssetSection;

import app.listing.preview.TorsaLioData;
import app.listing.preview.TorsaLioState;
import app.listing.preview.ListingUiItem;

public final class ListingPagerContent extends Lambda implements Function4 {
    public final TorsaLioState listings;
    public final Function1<TorsaLioData, Unit> onListingClick;
    public final Function2<String, Integer, Unit> onPageChange;
    public final Function1<TorsaLioData, Unit> onFavoriteClick;
    public final Function1<String, Unit> onUrlClick;
    public final Function1<Point, Unit> onMapPointClick;
    /**
     * The caller's packed change flags. Selected bit ranges are later shifted into the positions
     * PropertyCardLayout expects for its own parameters.
     */
    public final int changedFlags;

    public ListingPagerContent(TorsaLioState torsaLioState, Function1<? super TorsaLioData, Unit> onListingClick, Function2<? super String, ? super Integer, Unit> onPageChange, Function1<? super TorsaLioData, Unit> onFavoriteClick, Function1<? super String, Unit> onUrlClick, Function1<? super Point, Unit> onMapPointClick, int i) {
        super(4);
        this.listings = torsaLioState;
        this.onListingClick = (Function1<TorsaLioData, Unit>) onListingClick;
        this.onPageChange = (Function2<String, Integer, Unit>) onPageChange;
        this.onFavoriteClick = (Function1<TorsaLioData, Unit>) onFavoriteClick;
        this.onUrlClick = (Function1<String, Unit>) onUrlClick;
        this.onMapPointClick = (Function1<Point, Unit>) onMapPointClick;
        this.changedFlags = i;
    }

    @Override // cx.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");

        // Indices outside the list draw nothing and open no group. For example, page 5 of a 5-item
        // list is silently left empty.
        if (intValue >= 0 && intValue < this.listings.items.size()) {
            ListingUiItem listingUiItem = this.listings.items.get(intValue);
            if (listingUiItem instanceof ListingUiItem.ListingItem) {
                // Each branch opens a replaceable group under its own key. When a page switches
                // between a listing and a loading item, Compose then discards the old slot state
                // instead of mixing the two.
                composer.startReplaceableGroup(256977820);
                // The flags re-pack the caller's bits: bits 16–18 become 7–9, bits 25–27 become
                // 10–12, bits 13–15 stay in place, bits 19–21 become 16–18, and bits 22–24 become
                // 19–21. The constant 8 sets bit 3. For example, changedFlags 0x10000 gives
                // (0x10000 >> 9) & 0x380 = 0x80, so the result is 8 | 0x80.
                PropertyCardLayoutKt.PropertyCardLayout(
                        ((ListingUiItem.ListingItem) listingUiItem).data,
                        androidx.compose.foundation.layout.g_2.j(Modifier.Companion, Dimens.getContentPadding(), 0.0f, Dimens.getContentPadding(), 0.0f, 10),
                        this.onListingClick,
                        this.onPageChange,
                        this.onFavoriteClick,
                        this.onUrlClick,
                        this.onMapPointClick,
                        composer,
                        8 | ((this.changedFlags >> 9) & 0x380)
                          | ((this.changedFlags >> 15) & 0x1c00)
                          | (0xe000 & this.changedFlags)
                          | (0x70000 & (this.changedFlags >> 3))
                          | (0x380000 & (this.changedFlags >> 3)),
                        0);
                composer.endReplaceableGroup();
            } else if (listingUiItem instanceof ListingUiItem.LoadingItem) {
                composer.startReplaceableGroup(256978685);
                // The loading card uses the same horizontal padding as a real card, so the
                // placeholder lines up with the content that replaces it.
                CardAssetSection.INSTANCE.CardSectionWithDefaults(
                        androidx.compose.foundation.layout.g_2.j(Modifier.Companion, Dimens.getContentPadding(), 0.0f, Dimens.getContentPadding(), 0.0f, 10),
                        null,
                        null,
                        (kotlin.jvm.functions.Function2) PropertyCardComposableSingletons.placeholderLambda,
                        composer,
                        CardAssetSection.CARD_SPACING << 12 | 0xc00,
                        6);
                composer.endReplaceableGroup();
            } else {
                // An empty group is still emitted for unknown item types, which keeps the group
                // structure present for every in-range index.
                composer.startReplaceableGroup(256979353);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
