/*
 * Navigation contract for listing screens. It adds opening the filter, a listing detail or a note,
 * and showing one listing at a map position.
 */
package app.detail;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

public interface ListingNavigator extends DetailReturnSource {
    void openFilter();

    void openDetail(DetailBundle detailBundle);

    void openNote(NoteBundle noteBundle);

    void showListingOnMap(String listingId, LatLon position);
}
