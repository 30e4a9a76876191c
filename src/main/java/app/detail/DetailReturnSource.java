/*
 * Exposes a single accessor for reading a DetailReturnBundle.
 */
package app.detail;

import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

public interface DetailReturnSource {
    DetailReturnBundle getDetailReturnBundle();
}
