/*
 * Ad controller contract; adds nothing beyond the confirmation listener callbacks.
 */
package ads;

import app.callbacks.ConfirmationListener;

public interface AdsController extends ConfirmationListener {
}
