/*
 * Builds the content of the detail screen's lazy list. Invoked on a LazyListScope, it declares one
 * row per element of $items and supplies one composable lambda that renders any row by its index.
 * All state comes through the constructor, mostly callbacks plus packed change-flag words. Each
 * value is forwarded by position to DetailItemsContent, which does the per-type dispatch.
 * Wildcard-typed parameters are narrowed by unchecked casts when stored.
 */
package detail.presentation;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import listing.detail.items.ContactPhoneItem;
import listing.detail.items.Translation;
import listing.detail.items.LocalizedText;
import listing.detail.items.DetailItem;

import app.gallery.GalleryItem;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;

/**
 * As a one-argument function over LazyListScope, an instance can be passed wherever a lazy list
 * content block is expected. It declares the same rows each time it is invoked.
 */
public final class DetailLazyListBuilder extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final List<DetailItem> $items;
    /**
     * Forwarded by position as DetailItemsContent's $isEditable, which only the gallery row's
     * ListingCard reads.
     */
    public final boolean $isLoading;
    public final Function2<Integer, List<? extends GalleryItem>, Unit> $onImagesChanged;
    public final Function1<Integer, Unit> $onIndexChanged;
    /**
     * These two ints are forwarded by position as DetailItemsContent's $$dirty and $$dirty2 words,
     * where they are sliced as three-bit fields.
     */
    public final int $columnCount;
    public final int $spacing;
    public final Translation<LocalizedText> $state;
    public final Function0<Unit> $onRetry;
    /**
     * Forwarded as DetailItemsContent's $$dirty3, of which only bits 7–9 are read.
     */
    public final int $$dirty;
    public final Function2<String, LatLon, Unit> $onLocationSelected;
    public final Function1<String, Unit> $onFilterChange;
    public final Function0<Unit> $onClearFilters;
    public final Function1<String, Unit> $onSortChange;
    public final Function1<ContactPhoneItem, Unit> $onStatusSelected;
    public final Function1<String, Unit> $onTagClick;
    public final Function2<String, Boolean, Unit> $onToggleFilter;
    public final Function1<String, Unit> $onSearchChange;
    public final Function1<String, Unit> $onCategoryClick;
    public final Function1<DetailItem.ContentItem.Recommendations.Entry, Unit> $onItemClick;
    public final Function2<Integer, String, Unit> $onPageSelected;
    public final Function1<String, Unit> $onNoteChange;
    public final Function0<Unit> $onHeaderAction;
    public final Function0<Unit> $onFooterAction;
    public final CoroutineScope $scope;
    public final Function1<Boolean, Unit> $onVisibilityChange;
    public final LazyListState $listState;
    public final Function1<String, Unit> $onTitleChange;

    public DetailLazyListBuilder(
            List<? extends DetailItem> list,
            boolean z,
            Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function2,
            Function1<? super Integer, Unit> function1,
            int i,
            int i2,
            Translation<LocalizedText> state,
            Function0<Unit> function0,
            int i3,
            Function2<? super String, ? super LatLon, Unit> function22,
            Function1<? super String, Unit> function12,
            Function0<Unit> function02,
            Function1<? super String, Unit> function13,
            Function1<? super ContactPhoneItem, Unit> function14,
            Function1<? super String, Unit> function15,
            Function2<? super String, ? super Boolean, Unit> function23,
            Function1<? super String, Unit> function16,
            Function1<? super String, Unit> function17,
            Function1<? super DetailItem.ContentItem.Recommendations.Entry, Unit> function18,
            Function2<? super Integer, ? super String, Unit> function24,
            Function1<? super String, Unit> function19,
            Function0<Unit> function03,
            Function0<Unit> function04,
            CoroutineScope detailScope,
            Function1<? super Boolean, Unit> function110,
            LazyListState listState,
            Function1<? super String, Unit> function111
    ) {
        super(1);
        // Unchecked cast from List<? extends DetailItem>. DetailItemsContent only reads the list,
        // through get.
        this.$items = (List<DetailItem>) list;
        this.$isLoading = z;
        this.$onImagesChanged = (Function2<Integer, List<? extends GalleryItem>, Unit>) (Function2) function2;
        this.$onIndexChanged = (Function1<Integer, Unit>) function1;
        this.$columnCount = i;
        this.$spacing = i2;
        this.$state = state;
        this.$onRetry = function0;
        this.$$dirty = i3;
        this.$onLocationSelected = (Function2<String, LatLon, Unit>) function22;
        this.$onFilterChange = (Function1<String, Unit>) function12;
        this.$onClearFilters = function02;
        this.$onSortChange = (Function1<String, Unit>) function13;
        this.$onStatusSelected = (Function1<ContactPhoneItem, Unit>) function14;
        this.$onTagClick = (Function1<String, Unit>) function15;
        this.$onToggleFilter = (Function2<String, Boolean, Unit>) function23;
        this.$onSearchChange = (Function1<String, Unit>) function16;
        this.$onCategoryClick = (Function1<String, Unit>) function17;
        this.$onItemClick = (Function1<DetailItem.ContentItem.Recommendations.Entry, Unit>) function18;
        this.$onPageSelected = (Function2<Integer, String, Unit>) function24;
        this.$onNoteChange = (Function1<String, Unit>) function19;
        this.$onHeaderAction = function03;
        this.$onFooterAction = function04;
        this.$scope = detailScope;
        this.$onVisibilityChange = (Function1<Boolean, Unit>) function110;
        this.$listState = listState;
        this.$onTitleChange = (Function1<String, Unit>) function111;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        // Declares $items.size() rows with a null key, so rows are identified by position, and an
        // IndexedItemMapper over the same list fills the contentType slot. Every row shares one
        // ComposableLambdaImpl around a DetailItemsContent. That object receives $items twice, as
        // the row source and as the pending list, so both refer to the same list instance.
        lazyListScope.items(this.$items.size(), null, new IndexedItemMapper(this.$items, NullMapper.INSTANCE), (Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new DetailItemsContent(this.$items, this.$isLoading, this.$onImagesChanged, this.$onIndexChanged, this.$columnCount, this.$spacing, this.$state, this.$onRetry, this.$$dirty, this.$onLocationSelected, this.$onFilterChange, this.$onClearFilters, this.$onSortChange, this.$onStatusSelected, this.$onTagClick, this.$onToggleFilter, this.$onSearchChange, this.$onCategoryClick, this.$onItemClick, this.$onPageSelected, this.$onNoteChange, this.$onHeaderAction, this.$onFooterAction, this.$scope, this.$onVisibilityChange, this.$listState, this.$items, this.$onTitleChange)));
        return Unit.INSTANCE;
    }
}
