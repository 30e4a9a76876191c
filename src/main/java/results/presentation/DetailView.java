/*
 * Contract for a detail screen's controller. It combines return-result access from
 * DetailResultSource and state from StateProvider with user-action and display callbacks.
 */
package results.presentation;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.DetailBundle;

import app.ui.state.StateProvider;

public interface DetailView extends DetailResultSource, StateProvider {
    void onBackPressed();

    void onClose();

    void onMapReady();

    void onRetry();

    void refresh();

    /**
     * The rating is boxed, so callers may pass null.
     */
    void navigateToSurvey(Float rating);

    void showDetail(DetailBundle detailBundle);

    void showLocation(String name, LatLon latLon);
}
