/*
 * Stores the privacy consent choice in shared preferences, sends it through the sync scheduler,
 * and decides whether to show the consent screen. Grant and deny methods go through saveChoice,
 * which records a code and timestamp, flags a sync and calls syncConsent. refreshConsent expires
 * old consent, then queues work on the shared ActionQueue. That work turns the renew and accepted
 * flags into either launching the consent activity or completing the queue, fetching consent HTML
 * through ConsentService when needed.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tappx.ads.callbacks.PrefsRemover;
import com.tappx.ads.callbacks.PrefsWriter;
import com.tappx.sdk.android.PrivacyConsentActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class PrivacyConsentManager {
    /**
     * Equals 31536000 seconds; a recorded consent older than this is cleared by expireOldConsent.
     */
    private static final long CONSENT_EXPIRY_SECONDS = TimeUnit.DAYS.toSeconds(365L);

    private final ActionQueue actionQueue;
    private final ConsentService consentService;
    private final PrivacyPrefs prefs;
    private final SyncScheduler syncScheduler;
    /**
     * Blocks overlapping syncs; it is set before sendConsent and cleared in the sync callback.
     */
    private boolean syncInProgress;

    /**
     * Unlike the user methods, the developer methods reset prefs before saving.
     */
    public void grantDeveloper() {
        this.prefs.reset();
        this.saveChoice(ConsentChoice.GRANTED_DEVELOPER);
    }

    private void saveChoice(ConsentChoice choice) {
        // Saving the choice already stored does nothing: no write, no new timestamp and no sync.
        if(this.prefs.getChoice() == choice) return;
        // Stored as a signed code: negative when denied, positive when granted, 0 otherwise
        int acceptedValue;
        switch (choice) {
            case DENIED_DEVELOPER:
                acceptedValue = -2;
                break;
            case DENIED_USER:
                acceptedValue = -1;
                break;
            case GRANTED_DEVELOPER:
                acceptedValue = 2;
                break;
            case GRANTED_USER:
                acceptedValue = 1;
                break;
            default:
                acceptedValue = 0;
                break;
        }
        androidx.appcompat.widget.o_2.f(this.prefs.preferences, "tappx_privacy_accepted", acceptedValue);
        // Dropping the renew flag and setting tappx_sync_required lets the next syncConsent send
        // this choice. The timestamp, in seconds, is what sync and expiry measure age from.
        PrefsRemover.remove(this.prefs.preferences, "tappx_privacy_renew");
        prefs.preferences.edit().putBoolean("tappx_sync_required", true).apply();
        prefs.preferences.edit().putLong("tappx_consent_timestamp", currentTimeSeconds()).apply();
        this.syncConsent();
    }

    public void denyUser() {
        this.saveChoice(ConsentChoice.DENIED_USER);
    }

    public void grantUser() {
        this.saveChoice(ConsentChoice.GRANTED_USER);
    }

    public ConsentSnapshot getConsentSnapshot() {
        return new ConsentSnapshot(this.prefs.getAccepted(), this.prefs.getChoice(), this.prefs.preferences.getString("tappx_privacy_gdpr_consent", null), this.prefs.preferences.getString("tappx_usprivacy_string", null), this.prefs.preferences.getLong("tappx_consent_timestamp", -1L));
    }

    /**
     * Holds the context weakly so queued work does not keep an Activity alive. Expiry runs first,
     * so consent over a year old is cleared before the dialog logic reads it. callbackOnceAccepted
     * is queued only after showConsentDialog returns.
     */
    public void refreshConsent(Context ctx, @Nullable final Runnable callbackOnceAccepted) {
        final WeakReference<Context> contextRef = new WeakReference<>(ctx);
        this.expireOldConsent();
        this.actionQueue.enqueue(new Runnable() {
            public void run() {
                PrivacyConsentManager.this.showConsentDialog(contextRef);
                if(callbackOnceAccepted != null) actionQueue.enqueue(callbackOnceAccepted);
            }
        });
    }

    public void setAutoDisclaimer(boolean disclaimer) {
        prefs.preferences.edit().putBoolean("tappx_privacy_autoDisclaimer", disclaimer).apply();
    }

    /**
     * Returns the stored mark only when it is longer than 5 characters; shorter or missing values
     * give null.
     */
    public String getMarkChoice() {
        String markChoice = prefs.preferences.getString("tappx_mark_choice", null);
        if (markChoice != null && markChoice.length() > 5) {
            return markChoice;
        }
        return null;
    }

    /**
     * If accepted is true and HTML is stored, launches the consent screen at once. If accepted is
     * false, does nothing. Otherwise, including no answer yet, fetches consent and launches only
     * if the fetch reports acceptance.
     */
    public void checkAndShowConsent(final Context context){
        final Boolean canContinue = prefs.getAccepted();
        String html = prefs.preferences.getString("tappx_privacy_consent_html", null);
        boolean hasConsent = Boolean.TRUE.equals(canContinue) && html != null;
        if (hasConsent) {
            launchConsentActivity(context, html, null);
            return;
        }
        if (Boolean.FALSE.equals(canContinue)) return;
        requestConsent(new ConsentCallback() {
            @Override public void onAccepted(String html, String url) {launchConsentActivity(context, html, url);}
            @Override public void onSkipped() {}
            @Override public void onDenied() {}
        });
    }

    public void saveUsPrivacyString(String privacyString) {
        PrefsWriter.putString(prefs.preferences, "tappx_usprivacy_string", privacyString);
    }

    public void saveGdprConsent(String consent) {
        PrefsWriter.putString(prefs.preferences, "tappx_privacy_gdpr_consent", consent);
    }

    public void syncConsent() {
        // Runs only when a sync is flagged, none is in flight and a choice exists. It sends the
        // consent age in seconds, clamped at 0: a timestamp 90 seconds old sends 90, and a missing
        // one (-1) sends the current time in seconds plus one.
        if(syncInProgress || !prefs.preferences.getBoolean("tappx_sync_required", false)) return;
        final ConsentChoice choice = prefs.getChoice();
        if(choice == ConsentChoice.MISSING_ANSWER) return;
        syncInProgress = true;
        long timestamp = prefs.preferences.getLong("tappx_consent_timestamp", -1L);
        long timeDiff = Math.max(currentTimeSeconds()-timestamp, 0);
        SyncScheduler.SyncCallback callback = new SyncScheduler.SyncCallback() {
            @Override public void onSyncComplete(boolean success) {
                // The flag is cleared only on success, so a failed sync is sent again on the next
                // syncConsent call.
                if(success) prefs.preferences.edit().putBoolean("tappx_sync_required", false).apply();
                syncInProgress = false;
            }
        };
        syncScheduler.storage.sendConsent(timeDiff, choice, new SuccessCallbackAdapter(callback), new FailureCallbackAdapter(callback));
    }

    /**
     * A timestamp of 0 or less means none was recorded. The difference is absolute, so a future
     * timestamp more than a year away also expires. Only the accepted and sync flags are removed;
     * the timestamp stays.
     */
    private void expireOldConsent() {
        long timestamp = prefs.preferences.getLong("tappx_consent_timestamp", -1L);
        if(timestamp <= 0) return;
        long timeDiff = Math.abs(currentTimeSeconds() - timestamp);
        if(timeDiff > CONSENT_EXPIRY_SECONDS){
            this.prefs.preferences.edit().remove("tappx_privacy_accepted").remove("tappx_sync_required").apply();
        }
    }

    private long currentTimeSeconds() {
        return System.currentTimeMillis()/1000;
    }

    /**
     * Stores the outcome before forwarding it. Acceptance saves true with the HTML, denial saves
     * false with no HTML, and a skip saves nothing.
     */
    private void requestConsent( final ConsentCallback callback) {
        ConsentService.ResultCallback resultCallback = new ConsentService.ResultCallback() {
            @Override
            public void onAccepted(String html, String url) {
                prefs.saveConsent(Boolean.TRUE, html);
                callback.onAccepted(html, url);
            }
            @Override
            public void onSkipped() {callback.onSkipped();}
            @Override
            public void onDenied() {
                prefs.saveConsent(Boolean.FALSE, null);
                callback.onDenied();
            }
        };
        consentService.storage.fetchConsent(new ConsentFetchSuccessAdapter(consentService, resultCallback), new ConsentFetchFailureAdapter(resultCallback));
    }

    /**
     * A recorded choice goes to onDenied. With no choice, stored HTML is passed on as accepted
     * with a null url, and missing HTML starts a fetch.
     */
    private void dispatchConsent(ConsentCallback callback){
        ConsentChoice choice = prefs.getChoice();
        String html = prefs.preferences.getString("tappx_privacy_consent_html", null);
        boolean choiceAnswered = (choice != ConsentChoice.MISSING_ANSWER);
        if (choiceAnswered) {
            callback.onDenied();
        } else if (html == null) {
            requestConsent(callback);
        } else {
            callback.onAccepted(html, null);
        }
    }

    /**
     * The renew flag forces a fresh fetch whatever is stored. Without it, accepted false gives
     * onDenied, accepted true goes to dispatchConsent, and an unset value fetches.
     */
    private void dispatchRenewal(ConsentCallback callback){
        boolean renew = prefs.preferences.getBoolean("tappx_privacy_renew", false);
        Boolean canContinue = prefs.getAccepted();
        if (Boolean.FALSE.equals(canContinue) && !renew) callback.onDenied();
        else if (Boolean.TRUE.equals(canContinue) && !renew) dispatchConsent(callback);
        else { requestConsent(callback);
        }
    }

    /**
     * Calls drain on the queue first. Every outcome except a launched activity calls complete,
     * including when the weakly held context is gone.
     */
    private void showConsentDialog(final WeakReference<Context> contextRef) {
        this.actionQueue.drain();
        this.dispatchRenewal(new ConsentCallback() {
            @Override
            public void onAccepted(String consentHTML, String consentUrl) {
                Context context = contextRef.get();
                if(context == null) {
                    actionQueue.complete();
                    return;
                }
                PrivacyConsentManager.this.launchConsentActivity(context, consentHTML, consentUrl);
            }

            @Override
            public void onDenied() {
                actionQueue.complete();
            }

            @Override
            public void onSkipped() {
                actionQueue.complete();
            }
        });
    }

    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity. Launch
     * failures are logged with the activity class name rather than thrown.
     */
    private void launchConsentActivity(Context context, String consentHTML, String consentUrl) {
        Intent intent = ConsentIntentFactory.createIntent(context, consentHTML, consentUrl);
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try{
            context.startActivity(intent);
        } catch (Exception e){
            Logger2.log(AesStringCipher.decryptWithDefault("dfKcWOaG8KPoMfm5zts08Qlu05+R8BIzO3YcOMbimy7M7b66oYD1J20myZSpOoOWRYcUsjDmTjtwSPWh2TgTXA"), PrivacyConsentActivity.class.getName(), "PrivacyConsentActivity");
        }
    }

    public void denyDeveloper() {
        this.prefs.reset();
        this.saveChoice(ConsentChoice.DENIED_DEVELOPER);
    }

    public PrivacyConsentManager(PrivacyPrefs prefs, ConsentService consentService, ActionQueue actionQueue, SyncScheduler syncScheduler) {
        this.prefs = prefs;
        this.consentService = consentService;
        this.actionQueue = actionQueue;
        this.syncScheduler = syncScheduler;
    }

    public interface ConsentCallback
    {
        void onAccepted(String html, String url);
        void onSkipped();
        void onDenied();
    }
}
