/*
 * Answers the contact screen's callbacks by navigating back. Closing only pops the back stack. A
 * successful send first stores true under the key ContactResult in the previous entry's
 * SavedStateHandle, where the destination below can read it once it is current again.
 */
package app.contact;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import contact.presentation.ContactCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ContactResultCallback implements ContactCallbacks {

    public final NavController navController;

    public ContactResultCallback(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // contact.presentation.ContactCallbacks
    public final void onClose() {
        this.navController.popBackStack();
    }

    @Override // contact.presentation.ContactCallbacks
    public final void onContactSent() {
        NavController navController = this.navController;
        // The flag is written before the pop because afterwards this entry is the current one, and
        // getPreviousBackStackEntry would return the one beneath it. With no previous entry, only
        // the pop happens.
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        if (previousBackStackEntry != null) {
            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("ContactResult", Boolean.TRUE);
            }
        }
        navController.popBackStack();
    }
}
