/*
 * Immutable state holding a list of card items and a flag for the favourite-removal snackbar, with
 * value equality and a masked copy helper. findFavourite looks through the items for a
 * FavouriteCardItem with a given id and rebuilds a favourite entity from it.
 */
package favourite.ui;

import app.listing.card.CardItem;

import kotlin.collections.EmptyList;

import favourites2.FavouriteListingEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavouriteUiState extends Object {

    /**
     * Built through the int constructor, so it holds the shared empty list with the flag off.
     */
    public static final FavouriteUiState EMPTY = new FavouriteUiState(0);

    public final List<CardItem> items;

    public final boolean isShowFavouriteRemovalSnackbar;

    public FavouriteUiState() {
        this(0);
    }

    @SuppressWarnings("unchecked")
    public FavouriteUiState(List<? extends CardItem> items, boolean isShowFavouriteRemovalSnackbar) {
        super();
        this.items = (List<CardItem>) items;
        this.isShowFavouriteRemovalSnackbar = isShowFavouriteRemovalSnackbar;
    }

    /**
     * Ignores flags and always builds the empty-list, flag-off state.
     */
    public FavouriteUiState(int flags) {
        this(EmptyList.INSTANCE, false);
    }

    @SuppressWarnings("unchecked")
    public static FavouriteUiState copy$default(FavouriteUiState favouriteUiState, List list, boolean isShowFavouriteRemovalSnackbar, int mask) {
        if ((mask & 1) != 0) {
            list = favouriteUiState.items;
        }
        boolean showSnackbar = (mask & 2) != 0 ? favouriteUiState.isShowFavouriteRemovalSnackbar : isShowFavouriteRemovalSnackbar;
        return new FavouriteUiState(list, showSnackbar);
    }

    /**
     * Filters the items down to FavouriteCardItem instances, then takes the first whose id equals
     * listingId by null-safe comparison, so on duplicate ids the earliest wins. Returns null when
     * the list is empty or nothing matches; otherwise a new entity pairing the match's
     * favouriteEntity with its originalListing.
     */
    public final FavouriteListingEntity findFavourite(String listingId) {
        Object found;
        FavouriteListingEntity favourite = null;
        Iterable<CardItem> iterable = this.items;
        List<Object> cardItems = new ArrayList<>();
        for (Object object : iterable) {
            if (object instanceof FavouriteCardItem) {
                cardItems.add(object);
            }
        }
        Iterator<Object> iterator = cardItems.iterator();
        while (true) {
            found = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            if (Intrinsics.areEqual(((FavouriteCardItem) candidate).id, listingId)) {
                found = candidate;
                break;
            }
        }
        FavouriteCardItem cardItem = (FavouriteCardItem) found;
        if (cardItem != null) {
            favourite = new FavouriteListingEntity(cardItem.favouriteEntity, cardItem.originalListing);
        }
        return favourite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteUiState)) {
            return false;
        }
        List<CardItem> otherItems = ((FavouriteUiState) other).items;
        return Intrinsics.areEqual(this.items, otherItems) ? this.isShowFavouriteRemovalSnackbar == ((FavouriteUiState) other).isShowFavouriteRemovalSnackbar : false;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here; the flag adds 1 or 0 after the multiply by 31.
        return (this.items.hashCode() * 0x1F + (this.isShowFavouriteRemovalSnackbar ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "FavouriteUiState(items=" + this.items + ", isShowFavouriteRemovalSnackbar=" + this.isShowFavouriteRemovalSnackbar + ")";
    }
}
