/*
 * Navigation contract with back, detail, favourites and map-by-address, plus DetailReturnSource's
 * return bundle.
 */
package searchalert.result;

import group.swissmarketplace.core.model.navigation.DetailBundle;

public interface SearchAlertNavigator extends DetailReturnSource {
    void navigateBack();

    void openDetail(DetailBundle detailBundle);

    void openFavourites();

    void openMap(String str);
}
