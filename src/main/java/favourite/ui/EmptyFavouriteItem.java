/*
 * A stateless card item whose id is a fixed string, shared through the EMPTY instance.
 */
package favourite.ui;

import app.listing.card.CardItem;

public final class EmptyFavouriteItem extends Object implements CardItem {

    public static final EmptyFavouriteItem EMPTY = new EmptyFavouriteItem();

    @Override
    public final String getId() {
        return "empty_favourite";
    }
}
