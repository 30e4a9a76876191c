/*
 * Stateless singleton card item whose only behaviour is returning one fixed id.
 */
package search.alert.ui;

import app.listing.card.CardItem;

public final class EmptySearchAlert implements CardItem {

    public static final EmptySearchAlert INSTANCE = new EmptySearchAlert();

    @Override
    public final String getId() {
        return "empty_search_alert";
    }
}
