/*
 * Item content lambda for a lazy list. For a given index it reads that element of $items and,
 * after a b2_2.a call with a getDimen16() modifier, composes the card matching the element's
 * runtime type. Result cards get PropertyCard with two per-index callbacks remembered by the
 * composer. Loading and load-more entries get their placeholders, and header entries get SortCard
 * with the sort list and current option. Ad entries get a BannerView when $onSortSelected returns
 * a holder, and survey entries get SurveyCard. All callbacks and lists are fixed at construction
 * and only read here.
 */
package results.presentation;

import sdk.util.b2_2;

import app.cards.AdCardItem;
import app.cards.BannerHolder;
import app.cards.ResultListCardItem;
import app.cards.SurveyCardItem;
import app.listing.card.CardItem;
import app.listing.card.HeaderCardListItem;
import app.listing.card.LoadMoreCardItem;
import app.listing.card.LoadingCardItem;
import app.listing.card.SkeletonLoadingCard;
import app.survey.BannerPlacementKt;
import app.survey.LoadMoreIndicatorKt;
import app.survey.PropertyCardKt;
import app.survey.SortComponentsKt;
import app.survey.SurveyCardKt;
import app.theme.SmgDimens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import search.SortOption;

public final class ResultListItems extends Lambda<Unit> implements Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit> {
    public final int $pageIndex;
    public final Function2 $onAlertClick;
    public final Function2 $onFavouriteClick;
    public final Function2 $onSearchAlertClick;
    public final Function1 $onSortSelected;
    public final int $itemCount;
    public final Function1 $onEmptyDismiss;
    public final Function1 $onPageClick;
    public final Function0 $onRetry;
    public final Function0 $onEmptyAction;
    public final Function1 $onErrorClick;
    public final SortOption $currentSortOption;
    public final Function2 $onSortClick;
    public final List $sortOptions;
    public final Function2 $onItemClick;
    public final List $items;

    /**
     * Argument order differs from field order: for example, the third argument becomes $itemCount
     * and the ninth $pageIndex. Match by position, not by name, when constructing one.
     */
    public ResultListItems(final List list, final Function2 function2, final int i, final Function2 function22, final Function2 function23, final Function2 function24, final Function1 function1, final Function2 function25, final int i2, final List list2, final SortOption sortOption, final Function0 function0, final Function1 function12, final Function1 function13, final Function0 function02, final Function1 function14) {
        super(4);
        this.$items = list;
        this.$onItemClick = function2;
        this.$itemCount = i;
        this.$onFavouriteClick = function22;
        this.$onAlertClick = function23;
        this.$onSortClick = function24;
        this.$onPageClick = function1;
        this.$onSearchAlertClick = function25;
        this.$pageIndex = i2;
        this.$sortOptions = list2;
        this.$currentSortOption = sortOption;
        this.$onRetry = function0;
        this.$onErrorClick = function12;
        this.$onSortSelected = function13;
        this.$onEmptyAction = function02;
        this.$onEmptyDismiss = function14;
    }

    @Override
    public final Unit invoke(final androidx.compose.foundation.lazy.LazyItemScope items, final Integer index, androidx.compose.runtime.Composer composer, final Integer $changed) {
        int intIndex = index;
        int changedFlags = $changed;
        int $dirty;
        if ((changedFlags & 0xe) == 0) {
            $dirty = (composer.changed(items) ? 4 : 2) | changedFlags;
        } else {
            $dirty = changedFlags;
        }
        // The index slot is folded into this test without being stored. Skipping needs items and
        // index to read same (2 and 16) and bit 7 set, with bits 0, 3, 6 and 9 clear: 146 = 2 + 16
        // + 128.
        if ((((changedFlags & 0x70) == 0 ? $dirty | (composer.changed(intIndex) ? 32 : 16) : $dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within $items, since List.get throws IndexOutOfBoundsException
            // otherwise; the item count given to the lazy list has to match this list's size.
            final CardItem element = (CardItem) this.$items.get(intIndex);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Runs before the type dispatch, so every row gets this call first, including rows
            // whose type matches no branch.
            b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, SmgDimens.getDimen16()), composer);
            boolean z = element instanceof ResultListCardItem;
            int pageIndex = this.$pageIndex;
            int itemCount = this.$itemCount;
            // Dispatch uses instanceof in a fixed order, so an element matching several types
            // takes the first matching branch. Each branch has its own group key.
            if (z) {
                composer.startReplaceableGroup(-977411061);
                ResultListCardItem cardItem = (ResultListCardItem) element;
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.i_2.f(modifierCompanion);
                Integer indexKey = intIndex;
                // Remembers a Function1 built from $onItemClick and this index. It is rebuilt only
                // when the callback or the index changed, or when nothing is stored yet (the Empty
                // marker), so PropertyCard gets the same object across recompositions of the same
                // row.
                composer.startReplaceableGroup(511388516);
                final Function2 function2 = this.$onItemClick;
                boolean itemClickChanged = composer.changed(function2);
                boolean invalid = composer.changed(indexKey) | itemClickChanged;
                Object objectValueOf3 = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || objectValueOf3 == empty) {
                    objectValueOf3 = new IndexedContentWrapper(function2, intIndex);
                    composer.updateRememberedValue(objectValueOf3);
                }
                composer.endReplaceableGroup();
                final Function1 function1 = (Function1) objectValueOf3;
                final Function2 function22 = this.$onFavouriteClick;
                final Function2 function23 = this.$onAlertClick;
                final Function2 function24 = this.$onSortClick;
                final Function1 function12 = this.$onPageClick;
                final Integer integer = intIndex;
                // Same remember pattern for $onSearchAlertClick, keyed by the boxed index.
                composer.startReplaceableGroup(511388516);
                final Function2 function25 = this.$onSearchAlertClick;
                boolean invalid2 = composer.changed(function25) | composer.changed(integer);
                Object objectValueOf = composer.rememberedValue();
                if (invalid2 || objectValueOf == empty) {
                    objectValueOf = new KeyedContentWrapper(function25, intIndex);
                    composer.updateRememberedValue(objectValueOf);
                }
                composer.endReplaceableGroup();
                final Function1 function13 = (Function1) objectValueOf;
                int shiftedPage = pageIndex << 12;
                // The flag argument combines bits of $itemCount (shifted right 18, masked to
                // 0x1c00) and of $pageIndex (shifted left 12, masked to 0xe000, 0x70000 and
                // 0x380000) with the constant 0x38.
                PropertyCardKt.PropertyCard(cardItem, fillWidth, function1, function22, function23, function24, function12, function13, composer,
                        itemCount >> 18 & 0x1c00 | 0x38 | 0xe000 & shiftedPage | 0x70000 & shiftedPage | shiftedPage & 0x380000, 0);
                composer.endReplaceableGroup();
            } else if (element instanceof LoadingCardItem) {
                composer.startReplaceableGroup(-977410360);
                // 3 marks both leading arguments, null and 0.0F, as defaulted.
                SkeletonLoadingCard.SkeletonCard(null, 0.0F, composer, 0, 3);
                composer.endReplaceableGroup();
            } else if (element instanceof LoadMoreCardItem) {
                composer.startReplaceableGroup(-977410303);
                LoadMoreIndicatorKt.LoadMoreIndicator(composer, 0);
                composer.endReplaceableGroup();
            } else if (element instanceof HeaderCardListItem) {
                composer.startReplaceableGroup(-977410243);
                // SortCard receives $onRetry and $onErrorClick along with the sort list. Its flags
                // come from shifted bits of $itemCount, and 4 defaults the third argument, passed
                // as null.
                SortComponentsKt.SortCard((HeaderCardListItem) element, this.$sortOptions, null, this.$currentSortOption, this.$onRetry, this.$onErrorClick, composer,
                        itemCount >> 6 & 0x1c00 | 0x40 | itemCount >> 9 & 0xe000 | itemCount >> 3 & 0x70000, 4);
                composer.endReplaceableGroup();
            } else if (element instanceof AdCardItem) {
                composer.startReplaceableGroup(-977409892);
                String placementName = ((AdCardItem) element).placementName;
                // $onSortSelected serves here as a lookup from placement name to BannerHolder. A
                // null result emits nothing, but the group is still closed.
                BannerHolder bannerAd2 = (BannerHolder) this.$onSortSelected.invoke(placementName);
                if (bannerAd2 != null) {
                    BannerPlacementKt.BannerView(androidx.compose.foundation.layout.i_2.f(modifierCompanion), bannerAd2, composer, 6, 0);
                }
                composer.endReplaceableGroup();
            } else if (element instanceof SurveyCardItem) {
                composer.startReplaceableGroup(-977409544);
                // SurveyCard's flags are $pageIndex shifted right 15 and masked to its first two
                // slots, 0xe and 0x70.
                int shifted = pageIndex >> 15;
                SurveyCardKt.SurveyCard(this.$onEmptyAction, this.$onEmptyDismiss, composer, shifted & 0x70 | shifted & 0xe, 0);
                composer.endReplaceableGroup();
            } else {
                // Unknown element types still open and close an empty group, so the row holds only
                // the leading b2_2.a call.
                composer.startReplaceableGroup(-977409311);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
