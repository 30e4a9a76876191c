/*
 * Restart lambda for FavouriteList. It keeps every argument of one FavouriteList call and, when
 * invoked with a composer, calls FavouriteList again with the same values. FavouriteList registers
 * it through ScopeUpdateScope.updateScope, so recomposing that scope repeats the call without the
 * parent having to run. The stored defaultFlags go back unchanged, so every parameter that was
 * defaulted the first time is resolved to the same default again.
 */
package app.favourite.presentation;

import kotlin.Unit;
import app.listing.card.CardItem;
import kotlin.jvm.functions.Function1;
import group.swissmarketplace.core.model.geo.LatLon;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import favourite.ui.FavouriteCardItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class FavouriteListComposable extends Lambda implements Function2 {
    /**
     * Changed flags of the original call; before replay, bit 0 is ORed in and the result goes
     * through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final LazyListState listState;
    public final List<CardItem> items;
    public final Function0<Unit> onEmptyAction;
    public final Function2<String, LatLon, Unit> onMapSelected;
    public final Function1<String, Unit> onRemoveFavourite;
    public final Function2<Integer, FavouriteCardItem, Unit> onItemChanged;
    public final Function2<String, Integer, Unit> onItemSelected;
    public final Function1<String, Unit> onNoteChanged;
    public final Function1<String, Unit> onFavouriteToggled;

    public FavouriteListComposable(Modifier modifier, LazyListState lazyListState, List<? extends CardItem> list, Function0<Unit> function0, Function2<? super String, ? super LatLon, Unit> function2, Function1<? super String, Unit> function1, Function2<? super Integer, ? super FavouriteCardItem, Unit> function22, Function2<? super String, ? super Integer, Unit> function23, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.listState = lazyListState;
        this.items = (List<CardItem>) list;
        this.onEmptyAction = function0;
        this.onMapSelected = (Function2<String, LatLon, Unit>) function2;
        this.onRemoveFavourite = (Function1<String, Unit>) function1;
        this.onItemChanged = (Function2<Integer, FavouriteCardItem, Unit>) function22;
        this.onItemSelected = (Function2<String, Integer, Unit>) function23;
        this.onNoteChanged = (Function1<String, Unit>) function12;
        this.onFavouriteToggled = (Function1<String, Unit>) function13;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FavouriteScreenKt.FavouriteList(this.modifier, this.listState, this.items, this.onEmptyAction, this.onMapSelected, this.onRemoveFavourite, this.onItemChanged, this.onItemSelected, this.onNoteChanged, this.onFavouriteToggled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
