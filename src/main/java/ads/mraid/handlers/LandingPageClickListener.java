package ads.mraid.handlers;

import android.content.DialogInterface;

import adview.AdViewManager;

/**
 * Click listener of the landing-page dialog.
 * Delegates to [LandingPageOpener] with the captured manager and URL.
 */
public final class LandingPageClickListener implements DialogInterface.OnClickListener {

    /**
     * Manager whose landing-page flow runs when the dialog button is clicked.
     */
    public final AdViewManager manager;

    public final String url;

    public final boolean isExternal;

    /**
     * Captures the manager and URL at dialog build time; the click opens exactly this URL.
     */
    public LandingPageClickListener(AdViewManager manager, String url) {
        this.manager = manager;
        this.url = url;
        // Always true here, so every page opened from this dialog is passed on as external.
        this.isExternal = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LandingPageOpener.open(this.manager, this.url, this.isExternal);
    }
}
