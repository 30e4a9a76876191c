/*
 * Contract for showing a detail from a DetailBundle, obtaining a DetailReturnBundle back, and
 * dismissing the detail.
 */
package app.map.screen;

import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

public interface MapNavigator {
    void dismissDetail();

    DetailReturnBundle awaitDetailResult();

    void showDetail(DetailBundle bundle);

}
