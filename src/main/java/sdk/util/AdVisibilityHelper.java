package sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/**
 * Opens a link (web page, mail or phone address) in the app that handles it.
 */
public final class AdVisibilityHelper {
    private AdVisibilityHelper() {
    }

    /** An ACTION_VIEW of the url; with no app for it, nothing opens and the failure is logged. */
    public static void openExternalUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.Forest.e(e);
        }
    }
}
