/*
 * Runnable that holds one of two deferred jobs, chosen by kind in the constructor. For a
 * TvConsentFragment, it saves the consentidden string through the fragment's sdk and then logs two
 * ConsentEvents. Otherwise it forwards code and the collection to MaxAdPlacer.c. All fields are
 * final and set once, so each task is built for one job and then run.
 */
package app.consent4;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.events.ConsentEvent;

import java.util.Collection;

public final class BackgroundTask implements Runnable {

    public final Object payload;

    public final Object target;

    public final int code;

    // 0: save consent for a TvConsentFragment, 1: MaxAdPlacer callback
    public final int kind;

    /**
     * Sets kind to 1, so run takes the default branch and passes these three values to
     * MaxAdPlacer.c.
     */
    public BackgroundTask(MaxAdPlacer adPlacer, int i, Collection collection) {
        kind = 1;
        target = adPlacer;
        code = i;
        payload = collection;
    }

    public BackgroundTask(TvConsentFragment owner, String consentidden, int i) {
        kind = 0;
        target = owner;
        payload = consentidden;
        code = i;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                TvConsentFragment fragment = (TvConsentFragment) target;
                String consentidden = (String) payload;
                OTLogger.a(4, "OneTrust", "Saving Consent on BG thread");
                fragment.sdk.saveConsent(consentidden);
                // Runs only after saveConsent returns. The event for code is logged first, then a
                // second event with id 17 that carries the saved string, both through the same
                // eventListener.
                fragment.analytics.log(new ConsentEvent(code), fragment.eventListener);
                ConsentEvent event = new ConsentEvent(17);
                event.payload = consentidden;
                fragment.analytics.log(event, fragment.eventListener);
                break;
            default:
                MaxAdPlacer.c((MaxAdPlacer) target, code, (Collection) payload);
        }
    }
}
