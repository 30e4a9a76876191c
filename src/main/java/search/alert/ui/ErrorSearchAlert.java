/*
 * Stateless singleton card item whose only behaviour is returning one fixed id.
 */
package search.alert.ui;

import app.listing.card.CardItem;

public final class ErrorSearchAlert implements CardItem {

    public static final ErrorSearchAlert INSTANCE = new ErrorSearchAlert();

    @Override
    public final String getId() {
        return "error_search_alert";
    }
}
