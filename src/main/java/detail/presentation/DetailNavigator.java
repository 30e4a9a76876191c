package detail.presentation;

import group.swissmarketplace.core.model.navigation.ContactBundle;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;
import group.swissmarketplace.core.model.geo.LatLon;

import java.util.ArrayList;

/**
 * What the detail screen asks of its host: the calls its lambdas make. AppNavigator (the "detail"
 * route's navigator) implements it.
 */
public interface DetailNavigator extends DetailView {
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

    /** Drops the "ContactResult" and "SelectedImageIndex" handed back, once applied. */
    void clear();

    /** The "map.address" route for address at point. */
    void showMap(String address, LatLon point);

    /** The "detailGallery" route at position over the image urls. */
    void updateImages(int position, ArrayList<String> images);

    default void openVideo(String url) { openContact(url); }

    default void openVirtualTour(String url) { openContact(url); }

    /** A document opens in the app that handles its type. */
    default void openDocument(String url) { showError(url); }

    /** Opens the dialler with phone. */
    default void callPhone(String phone) { openLink(phone); }

    default void openAgency(String url) { openContact(url); }

    /** The "map.address" route for an address without coordinates. */
    default void openAddress(String address) { showMap(address, null); }

    default void openMap(double latitude, double longitude) { showMap("", new LatLon(latitude, longitude)); }

    default void openListing(String id) { navigateToDetail(new DetailBundle(id, 0, null, null, true, null)); }
}
