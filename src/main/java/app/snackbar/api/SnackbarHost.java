/*
 * Contract to show or dismiss a snackbar and report show and hide events.
 */
package app.snackbar.api;

import listing.OfferType;

public interface SnackbarHost {

    void show(OfferType offerType);

    void dismiss();

    void onShown();

    void onHidden();
}
