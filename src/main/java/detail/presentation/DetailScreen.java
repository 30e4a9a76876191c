/*
 * Replays one call of DetailScreenKt.DetailScaffold with a fixed snapshot of its arguments. The
 * constructor captures every parameter plus three change-flag words and a defaults mask.
 * invoke(Composer, Integer) then repeats the call on whatever composer it is given. The Integer
 * argument is unboxed but not used, so the result depends only on the captured values.
 * Wildcard-typed callbacks and the item list are narrowed by unchecked casts when stored.
 */
package detail.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import detail.model.AdvertiserAction;
import detail.model.ContentState;
import detail.model.DetailData;
import listing.detail.items.DetailItem;

import app.gallery.GalleryItem;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.state.o3_2;

/**
 * Its shape, a function of a Composer and an Integer, is that of a composable block taking a
 * composer and a flags word.
 */
public final class DetailScreen extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean $isRefreshing;
    public final ContentState<DetailData> $state;
    public final Modifier $modifier;
    public final List<DetailItem> $items;
    public final Function1<String, Unit> $onQueryChange;
    public final Function1<String, Unit> $onSubmit;
    public final Function1<AdvertiserAction, Unit> $onFavoriteClick;
    public final Function1<String, Unit> $onShareClick;
    public final Function2<String, Boolean, Unit> $onFilterToggle;
    public final Function1<String, Unit> $onSelectionChange;
    public final Function2<String, LatLon, Unit> $onLocationSelected;
    public final Function1<String, Unit> $onMapToggle;
    public final Function0<Unit> $onBack;
    public final Function2<Integer, String, Unit> $onIndexSelected;
    public final Function1<DetailItem.ContentItem.Recommendations.Item, Unit> $onItemClick;
    public final Function2<Integer, List<? extends GalleryItem>, Unit> $onImagesChanged;
    public final Function1<String, Unit> $onSearchChange;
    public final Function1<String, Unit> $onTagClick;
    public final Function1<Integer, Unit> $onColumnsChange;
    public final Function1<Boolean, Unit> $onVisibleChange;
    public final Function0<Unit> $onRetry;
    public final Function0<Unit> $onClearFilters;
    public final Function0<Unit> $onHeaderAction;
    public final LazyListState $listState;
    /**
     * The three $$changed words are the caller's packed change flags, and $$default is the
     * defaults mask. All four are handed back to DetailScaffold.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    public DetailScreen(
            boolean z, ContentState<DetailData> state, Modifier modifier, List<? extends DetailItem> list,
            Function1<? super String, Unit> function1, Function1<? super String, Unit> function12,
            Function1<? super AdvertiserAction, Unit> function13, Function1<? super String, Unit> function14,
            Function2<? super String, ? super Boolean, Unit> function2, Function1<? super String, Unit> function15,
            Function2<? super String, ? super LatLon, Unit> function22, Function1<? super String, Unit> function16,
            Function0<Unit> function0, Function2<? super Integer, ? super String, Unit> function23,
            Function1<? super DetailItem.ContentItem.Recommendations.Item, Unit> function17,
            Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function24,
            Function1<? super String, Unit> function18, Function1<? super String, Unit> function19,
            Function1<? super Integer, Unit> function110, Function1<? super Boolean, Unit> function111,
            Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04,
            LazyListState listState, int i, int i2, int i3, int i4
    ) {
        super(2);
        this.$isRefreshing = z;
        this.$state = state;
        this.$modifier = modifier;
        // Unchecked cast from List<? extends DetailItem>. The list is stored and passed on, never
        // modified here.
        this.$items = (List<DetailItem>) list;
        this.$onQueryChange = (Function1<String, Unit>) function1;
        this.$onSubmit = (Function1<String, Unit>) function12;
        this.$onFavoriteClick = (Function1<AdvertiserAction, Unit>) function13;
        this.$onShareClick = (Function1<String, Unit>) function14;
        this.$onFilterToggle = (Function2<String, Boolean, Unit>) function2;
        this.$onSelectionChange = (Function1<String, Unit>) function15;
        this.$onLocationSelected = (Function2<String, LatLon, Unit>) function22;
        this.$onMapToggle = (Function1<String, Unit>) function16;
        this.$onBack = function0;
        this.$onIndexSelected = (Function2<Integer, String, Unit>) function23;
        this.$onItemClick = (Function1<DetailItem.ContentItem.Recommendations.Item, Unit>) function17;
        this.$onImagesChanged = (Function2<Integer, List<? extends GalleryItem>, Unit>) (Function2) function24;
        this.$onSearchChange = (Function1<String, Unit>) function18;
        this.$onTagClick = (Function1<String, Unit>) function19;
        this.$onColumnsChange = (Function1<Integer, Unit>) function110;
        this.$onVisibleChange = (Function1<Boolean, Unit>) function111;
        this.$onRetry = function02;
        this.$onClearFilters = function03;
        this.$onHeaderAction = function04;
        this.$listState = listState;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
        this.$$default = i4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The incoming flags word is unboxed and dropped, and the captured $$changed words are
        // used instead.
        num.intValue();
        // $$changed gets bit 1 set before being passed on, so 6 becomes 7. $$changed1 and
        // $$changed2 are passed without that bit, and $$default is passed raw.
        DetailScreenKt.DetailScaffold(
                this.$isRefreshing, this.$state, this.$modifier, this.$items, this.$onQueryChange,
                this.$onSubmit, this.$onFavoriteClick, this.$onShareClick, this.$onFilterToggle,
                this.$onSelectionChange, this.$onLocationSelected, this.$onMapToggle, this.$onBack,
                this.$onIndexSelected, this.$onItemClick, this.$onImagesChanged, this.$onSearchChange,
                this.$onTagClick, this.$onColumnsChange, this.$onVisibleChange, this.$onRetry,
                this.$onClearFilters, this.$onHeaderAction, this.$listState, composer2,
                o3_2.c(this.$$changed | 1), o3_2.c(this.$$changed1),
                o3_2.c(this.$$changed2), this.$$default);
        return Unit.INSTANCE;
    }
}
