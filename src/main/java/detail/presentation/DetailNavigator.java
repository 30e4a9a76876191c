package detail.presentation;

import group.swissmarketplace.core.model.navigation.ContactBundle;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

/**
 * What the detail screen asks of its host: the calls its lambdas make. AppNavigator (the "detail"
 * route's navigator) implements it.
 */
public interface DetailNavigator {
    void navigateToContact(ContactBundle bundle);

    void navigateToDetail(DetailBundle bundle);

    void showError(String url);

    void openContact(String url);

    void returnToDetail(DetailReturnBundle bundle);

    void shareListing(String url);

    void setFavorited(String id, boolean isRent);

    void openLink(String number);

    void openUrl(String url);

    /** Whether the contact form came back with "ContactResult" true. */
    boolean hasMore();

    /** The gallery's returned "SelectedImageIndex", else index. */
    int positionOf(int index);
}
