/*
 * Builds the content of the favourites LazyColumn. Given a LazyListScope, it registers one lazily
 * composed row per item and, when there is more than one item, one footer row after them. The same
 * flag (a size above one) also turns on the spacer that each row draws above its content. Row
 * drawing is delegated to FavouriteItemContent, wrapped in a ComposableLambdaImpl, with the item
 * list and all card callbacks passed through. Content types come from ListItemAt built over the
 * same list.
 */
package app.favourite.presentation;

import kotlin.Unit;
import app.listing.card.CardItem;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import group.swissmarketplace.core.model.geo.LatLon;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import favourite.ui.FavouriteCardItem;

import java.util.List;

public final class FavouriteListContent extends Lambda implements Function1 {
    public final List<CardItem> items;
    public final int changedFlags;
    /**
     * Handed to each row as the empty-state action used by EmptyFavourites.
     */
    public final Function0<Unit> placeholder;
    public final Function1<String, Unit> onFavouriteToggled;
    public final Function2<String, Integer, Unit> onItemSelected;
    public final Function2<String, LatLon, Unit> onMapSelected;
    public final Function1<String, Unit> onNoteChanged;
    public final Function1<String, Unit> onRemoveFavourite;
    public final Function2<Integer, FavouriteCardItem, Unit> onItemChanged;

    public FavouriteListContent(List<? extends CardItem> list, Function2<? super String, ? super Integer, Unit> function2, Function2<? super String, ? super LatLon, Unit> function22, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13, int i, Function0<Unit> function0, Function2<? super Integer, ? super FavouriteCardItem, Unit> function23) {
        super(1);
        this.items = (List<CardItem>) list;
        this.onItemSelected = (Function2<String, Integer, Unit>) function2;
        this.onMapSelected = (Function2<String, LatLon, Unit>) function22;
        this.onRemoveFavourite = (Function1<String, Unit>) function1;
        this.onFavouriteToggled = (Function1<String, Unit>) function12;
        this.onNoteChanged = (Function1<String, Unit>) function13;
        this.changedFlags = i;
        this.placeholder = function0;
        this.onItemChanged = (Function2<Integer, FavouriteCardItem, Unit>) function23;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<CardItem> list = this.items;
        // Example: a single item, such as only the empty marker, gives false, so there is no
        // spacer and no footer; three items give true, so every row gets a spacer and the footer
        // follows them.
        boolean z = list.size() > 1;
        Function2<String, Integer, Unit> function2 = this.onItemSelected;
        Function2<String, LatLon, Unit> function22 = this.onMapSelected;
        Function1<String, Unit> function1 = this.onRemoveFavourite;
        Function1<String, Unit> function12 = this.onFavouriteToggled;
        Function1<String, Unit> function13 = this.onNoteChanged;
        int i = this.changedFlags;
        Function0<Unit> function0 = this.placeholder;
        Function2<Integer, FavouriteCardItem, Unit> function23 = this.onItemChanged;
        int size = list.size();
        ListItemAt itemContentType = new ListItemAt(list);
        FavouriteItemContent favouriteItemContent = new FavouriteItemContent(list, z, function2, function22, function1, function12, function13, i, function0, function23);
        // A null key leaves rows identified by position. The count equals list.size(), which keeps
        // FavouriteItemContent's get(index) in range.
        lazyListScope.items(size, null, itemContentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, favouriteItemContent));
        if (z) {
            // Footer row added after all item rows, with no key and no content type.
            lazyListScope.item(null, null, FavouriteComposables.listFooter);
        }
        return Unit.INSTANCE;
    }
}
