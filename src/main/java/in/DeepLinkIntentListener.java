package in;

import android.content.Intent;
import androidx.core.util.Consumer;
import androidx.navigation.NavHostController;

/**
 * New-intent listener of the activity (NewIntentListenerEffect adds it, NewIntentListenerDisposable removes it):
 * hands each new intent to the nav controller, which opens the destination of a deep link it carries.
 * The id is the shrinker's case number (1) and does not change what is done.
 */
public final class DeepLinkIntentListener implements Consumer<Intent> {
    private final NavHostController navController;

    public DeepLinkIntentListener(NavHostController navController, int id) {
        this.navController = navController;
    }

    @Override
    public void accept(Intent intent) {
        navController.handleDeepLink(intent);
    }
}
