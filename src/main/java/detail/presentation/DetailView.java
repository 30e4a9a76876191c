/*
 * Contract for the detail screen that extends DetailPresenter with screen-level actions such as
 * map display, favouriting, sharing, link opening, image updates, refresh and navigation taking
 * bundles; ImagesUpdater, UrlOpener and WebUrlOpener all reach the screen through it.
 */
package detail.presentation;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.ContactBundle;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import java.util.ArrayList;

public interface DetailView extends DetailPresenter {
    void showMap(String address, LatLon point);

    void setFavorited(String listingId, boolean favorited);

    void shareListing(String listingId);

    void goBack();

    void updateImages(int position, ArrayList<String> images);

    void openLink(String url);

    void refresh();

    void navigateToContact(ContactBundle extra);

    void navigateToDetail(DetailBundle extra);

    void returnToDetail(DetailReturnBundle extra);

}
