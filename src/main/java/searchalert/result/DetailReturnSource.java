/*
 * One-method interface for reading a DetailReturnBundle; SearchAlertNavigator extends it.
 */
package searchalert.result;

import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

public interface DetailReturnSource {
    DetailReturnBundle getDetailReturnBundle();
}
