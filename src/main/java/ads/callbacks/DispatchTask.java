/*
 * Defers one of eight callbacks behind a single Runnable: the constructor stores a receiver, two
 * arguments and an integer type, and run() chooses the action by type. Type 0 looks up whether
 * limit ad tracking is on and saves that flag in shared preferences, possibly through a
 * per-profile view. It logs a consent record only when the saved flag was missing or differs.
 * Every other type casts the stored objects and passes them to a static method of an ad SDK class.
 */
package ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import org.json.JSONObject;

import preferences.ProfilePreferences;

public final class DispatchTask implements Runnable {
    /**
     * Not read by type 0; it is the first argument for types 1 to 4, 6 and default, and the second
     * for type 5.
     */
    public final Object receiver;
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    // type selects which callback run() forwards the three stored objects to
    public DispatchTask(Object receiver, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Types outside 0 to 6 reach default. Each branch casts the fields, so an object of the
        // wrong class fails with ClassCastException when run executes, not when the task is built.
        switch (this.type) {
            case 0: {
                Context applicationContext = (Context) this.firstArg;
                JSONObject purposeConsentLocal = (JSONObject) this.secondArg;
                OTLogger.a(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread");
                try {
                    // getAdvertisingIdInfo blocks and may not be called on the main thread, so
                    // this task must be run off it.
                    boolean limitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).isLimitAdTrackingEnabled();
                    SharedPreferences sharedPrefs = applicationContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    String string = applicationContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0).getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString());
                    // Multi-profile defaults to "false". When enabled, the preferences are wrapped
                    // in ProfilePreferences for the active profile id, and every later read and
                    // write below goes through the wrapper.
                    if (BooleanParser.isTrue(string)) {
                        String string2 = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                        sharedPrefs = new ProfilePreferences(applicationContext, sharedPrefs, string2);
                    }
                    String str3 = "OT_IS_LIMIT_AD_TRACKING_ENABLED";
                    String string3 = sharedPrefs.getString(str3, "");
                    // Stays true on a first save or a change. For example, stored "true" with
                    // current false rewrites the flag and logs consent, while stored "true" with
                    // current true does neither.
                    boolean savingNeeded = true;
                    // A missing key returns the getString default, so this branch covers the first
                    // time the flag is saved.
                    if (util.EmptyChecker.isNullOrEmpty(string3)) {
                        // apply() writes asynchronously; the consent log below does not wait for
                        // the write to reach disk.
                        sharedPrefs.edit().putString(str3, Boolean.toString(limitAdTrackingEnabled)).apply();
                        OTLogger.a(4, "GoogleAdInfo", "Saving Google Ad isLimitAdTrackingEnabled, value = " + limitAdTrackingEnabled);
                    } else {
                        // parseBoolean gives true only for "true", ignoring case, so any other
                        // stored text compares as false.
                        boolean isLimitAdTracking = Boolean.parseBoolean(string3);

                        if (isLimitAdTracking == limitAdTrackingEnabled) {
                            savingNeeded = false;
                            OTLogger.a(4, "GoogleAdInfo", "Google Ad isLimitAdTrackingEnabled status not changed.");
                        } else {
                            sharedPrefs.edit().putString(str3, Boolean.toString(limitAdTrackingEnabled)).apply();
                            OTLogger.a(4, "GoogleAdInfo", "Updating Google Ad isLimitAdTrackingEnabled, value = " + limitAdTrackingEnabled);
                        }
                    }
                    if (savingNeeded) {
                        GoogleAdInfo.logPermissionConsent(applicationContext, purposeConsentLocal, limitAdTrackingEnabled);
                    }
                } catch (Exception e) {
                    // Any failure, such as the advertising ID lookup throwing, is logged at level
                    // 6 and skips the remaining steps.
                    ErrorLogger.logError(e, new StringBuilder("Error on saveAndConsentLogGooglePermissionState. Error = "), 6, "GoogleAdInfo");
                }
                return;
            }
            case 1:
                // From here each branch only casts the three fields and forwards them. The
                // argument order follows the target method, not the field order.
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.receiver, (Activity) this.firstArg, (com.applovin.impl.mediation.d_2.a_2) this.secondArg);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.o((com.applovin.impl.mediation.g_2) this.receiver, (MaxAdapterResponseParameters) this.firstArg, (Activity) this.secondArg);
                return;
            case 3:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.receiver, (AppLovinError) this.firstArg, (AppLovinAdLoadListener) this.secondArg);
                return;
            case 4:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) this.receiver, (com.applovin.impl.sdk.ad.e_2) this.firstArg, (Runnable) this.secondArg);
                return;
            case 5:
                RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) this.receiver;
                // Here the listener goes first and the receiver second.
                RewardedAdEventListenerNotifications.f((EventListener) this.firstArg, rewardedAdEventListenerNotifications, (Throwable) this.secondArg);
                return;
            case 6:
                SdkProperties.a((IUnityAdsInitializationListener) this.receiver, (UnityAds.UnityAdsInitializationError) this.firstArg, (String) this.secondArg);
                return;
            default:
                com.vungle.ads.internal.downloader.b_2.a((com.vungle.ads.internal.downloader.b_2) this.receiver, (com.vungle.ads.internal.downloader.c_2) this.firstArg, (com.vungle.ads.internal.downloader.a_2) this.secondArg);
                return;
        }
    }
}
