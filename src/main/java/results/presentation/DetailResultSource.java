/*
 * Access to a detail-screen return bundle: it reads the bundle, asks whether a result is pending,
 * and clears it.
 */
package results.presentation;

import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

public interface DetailResultSource {
    DetailReturnBundle getReturnBundle();

    void clearResult();

    /**
     * The result is boxed, so null is possible besides true and false.
     */
    Boolean isResultPending();
}
