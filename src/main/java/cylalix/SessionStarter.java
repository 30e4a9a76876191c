/*
 * Creates the OM session for one view on the thread that runs it, stores it in the provider, and
 * reports start or failure to an AdEventTracker for one randomly picked verification. startSession
 * either runs it inline on the main thread or posts it and waits until the final notify.
 */
package cylalix;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import events.SessionListener;
import scs.log.ScsLogger;
import ads.events.AdEventTracker;
import vast.VerificationEntry;

/**
 * Builds an CylaLixSession and registers it in provider.adViews. After success, or after an
 * IllegalArgumentException, it notifies waiters on itself, which releases a thread waiting in
 * startSession.
 */
public final class SessionStarter implements Runnable {
    public final CylaLixProvider provider;
    public final List verifications;
    public final View view;
    public final boolean isVideo;
    public final boolean javascriptImpression;
    /**
     * Stored as a SessionListener but cast back to AdEventTracker before each tracking call.
     */
    public final SessionListener listener;

    public SessionStarter(CylaLixProvider cylaLixProvider, ArrayList arrayList, View view, boolean isVideo, boolean javascriptImpression, AdEventTracker adEventTracker) {
        this.provider = cylaLixProvider;
        this.verifications = arrayList;
        this.view = view;
        this.isVideo = isVideo;
        this.javascriptImpression = javascriptImpression;
        this.listener = adEventTracker;
    }

    @Override
    public final void run() {
        VerificationEntry verificationEntry = null;
        List list = this.verifications;
        if (list != null && list.size() > 0) {
            // Pick one verification at random to report on.
            verificationEntry = (VerificationEntry) this.verifications.get((int) (Math.random() * ((double) this.verifications.size())));
        }
        try {
            CylaLixProvider cylaLixProvider = this.provider;
            // All verifications go into the session; the random pick affects only what is
            // reported.
            CylaLixProvider.CylaLixSession cylaLixSession = cylaLixProvider.new CylaLixSession(cylaLixProvider.partner, this.view, this.verifications, this.isVideo, this.javascriptImpression);
            // Only a fully built session is stored, so after a failure startSession's final
            // findSession returns null.
            this.provider.adViews.put(this.view, cylaLixSession);
            ScsLogger.getInstance().log("c", "Start session for Open Measurement SDK");
            SessionListener sessionListener = this.listener;
            if (sessionListener != null && verificationEntry != null) {
                ((AdEventTracker) sessionListener).trackSessionStarted(verificationEntry.vendor, verificationEntry.resources.get(0).url);
            }
        } catch (IllegalArgumentException e) {
            ScsLogger.getInstance().log("c", "Can not start session for Open Measurement SDK : " + e.getMessage());
            SessionListener failureListener = this.listener;
            if (failureListener != null) {
                // The error report passes 2 for a WebView and 1 for any other view.
                int i = this.view instanceof WebView ? 2 : 1;
                if (verificationEntry != null) {
                    ((AdEventTracker) failureListener).trackSessionError(e, verificationEntry.vendor, verificationEntry.resources.get(0).url, i);
                } else {
                    ((AdEventTracker) failureListener).trackSessionError(e, null, null, i);
                }
            }
        }
        // Reached on success and after a caught IllegalArgumentException alike. It comes after the
        // adViews update, so a thread woken in startSession finds the new session.
        synchronized (this) {
            notify();
        }
    }
}
