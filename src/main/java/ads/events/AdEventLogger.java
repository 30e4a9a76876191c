/*
 * Turns an AdError plus the current ad and device context into a JSON log entry and appends it to
 * the logs list inherited from LogBase. recordAdEvent packs ad data into an AdNode and app,
 * device, consent and connection data into a DeviceInfoNode, then hands both to JsonLogBuilder and
 * saves the list. GDPR, CCPA and consent-code fields keep their defaults when the matching consent
 * object is absent. SdkCore.appContext must be set before any event is recorded. AdEventTracker
 * reaches this class through the shared getInstance singleton.
 */
package ads.events;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import consent2.ConsentCode;

import remotelog.AdError;
import remotelog.JsonLogBuilder;
import remotelog.LogBase;

import java.util.ArrayList;
import java.util.HashMap;

import adsdk.AppInfo;
import adsdk.SdkBuildInfo;
import adsdk.SdkCore;

import enums.IntHashes;

import measurement.DeviceInfoNode;

import network.status.ConnectionHelper;

import gdpr.GdprConsent;

import org.json.JSONObject;

import ccpa.CcpaConsent;

import scs.log.ScsLogger;

import smartdisplay.SdkConfig;
import smartdisplay.SmartAdServer;

import lognodes.AdNode;

import app.ad.AdFormat2;
import app.ad.AdResponse;
import app.ad.AdSpace;

public final class AdEventLogger extends LogBase {
    @Nullable
    public static AdEventLogger instance;

    /**
     * Lazily creates the one shared logger under the class lock, so concurrent first callers all
     * get the same object; SdkConfig.getInstance() is called before construction, and its result
     * is discarded.
     */
    @NonNull
    public static synchronized AdEventLogger getInstance() {
        if (instance == null) {
            SdkConfig.getInstance().getClass();
            instance = new AdEventLogger();
        }

        return instance;
    }

    /**
     * When adResponse is null, the response format, extras and type given to AdNode are all null;
     * level goes to AdNode unchanged.
     */
    public final void recordAdEvent(@NonNull AdError error, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @Nullable AdResponse adResponse, @NonNull int level, boolean vastAllowed, boolean eventLoggingEnabled) {
        int sdkVersion = SmartAdServer.getInstance().sdkVersion;
        AdFormat2 format = adResponse != null ? adResponse.getFormat() : null;
        HashMap extras = adResponse != null ? adResponse.getExtras() : null;
        Integer type = adResponse != null ? Integer.valueOf(adResponse.getType()) : null;
        int timeout = SmartAdServer.getInstance().timeoutMs;
        AdNode adNode = new AdNode(adSpace, sdkVersion, level, vastAllowed, adFormat, format, extras, type, timeout, eventLoggingEnabled);
        // These defaults cover a missing GdprConsent. The 2 here only seeds purposeLevel, because
        // regulation is overwritten from the consent settings further down in every case.
        int regulation = 2;
        boolean gdprApplies = false;
        String consentString = "";
        String vendorIds = consentString;
        int purposeLevel = regulation;

        GdprConsent gdprConsent = SmartAdServer.getInstance().getConsentSettings().getGdpr();
        if (gdprConsent != null) {
            consentString = gdprConsent.consentString;
            vendorIds = gdprConsent.vendorIds;
            purposeLevel = gdprConsent.purposeLevel;
            gdprApplies = gdprConsent.gdprApplies;
        }


        // With no CcpaConsent the record carries an empty privacy string, not-applies and level 3.
        String usPrivacy = "";
        int ccpaLevel = 3;
        boolean ccpaApplies = false;
        CcpaConsent ccpaConsent = SmartAdServer.getInstance().getConsentSettings().getCcpa();
        if (ccpaConsent != null) {
            usPrivacy = ccpaConsent.usPrivacy;
            ccpaApplies = ccpaConsent.ccpaApplies;
            ccpaLevel = ccpaConsent.ccpaLevel;
        }


        // With no ConsentCode the record carries an empty code, not-applied and level 2.
        String consentCodeStr = "";
        int consentCodeLevel = 2;
        boolean consentCodeApplied = false;
        ConsentCode consentCode = SmartAdServer.getInstance().getConsentSettings().getConsentCode();
        if (consentCode != null) {
            consentCodeStr = consentCode.code;
            consentCodeLevel = consentCode.kind;
            consentCodeApplied = consentCode.valid;
        }

        // The context is needed for AppInfo; without it the method throws before anything is added
        // to the logs.
        Context context = SdkCore.appContext;
        if (context == null) {
            throw new IllegalStateException("Application context is null and was not initialized");
        }

        SdkConfig.getInstance().getClass();
        SmartAdServer.getInstance().getClass();
        // The TV flag is always false in records built here.
        Boolean istv = Boolean.FALSE;
        String coreVersion = SdkBuildInfo.get().coreVersionName;
        String appLabel = AppInfo.getInstance(context).appLabel;
        String version = AppInfo.getInstance(context).versionName;
        String packageName = AppInfo.getInstance(context).packageName;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;

        regulation = SmartAdServer.getInstance().getConsentSettings().regulation;
        Boolean coppa = SmartAdServer.getInstance().getConsentSettings().getCoppa();
        Boolean gdprAppliedBoolean = gdprApplies;
        Boolean ccpaAppliedBoolean = ccpaApplies;
        Boolean consentCodeAppliedBoolean = consentCodeApplied;
        int connectionType = IntHashes.ordinal(ConnectionHelper.getConnectionType());

        boolean enabled1 = SmartAdServer.getInstance().enabled2;

        // The final argument is 1 when SmartAdServer's enabled2 is true and 2 otherwise.
        DeviceInfoNode deviceInfoNode = new DeviceInfoNode(istv, coreVersion, appLabel, version, packageName, model, release, regulation, coppa, consentString, vendorIds, purposeLevel, gdprAppliedBoolean, usPrivacy, ccpaAppliedBoolean, ccpaLevel, consentCodeStr, consentCodeAppliedBoolean, consentCodeLevel, connectionType, enabled1 ? 1 : 2);
        ArrayList list = new ArrayList();
        list.add(adNode);
        list.add(deviceInfoNode);

        // JSON building, appending and saving share the lock on logs, so concurrent calls cannot
        // interleave an add with another call's save.
        synchronized (this.logs) {
            JSONObject json = JsonLogBuilder.buildJson(error, list);
            // A null JSON result drops the event; only a debug line mentioning the error is
            // written.
            if (json != null) {
                this.logs.add(json);
                this.save();
            } else {
                ScsLogger.getInstance().logWithTag("d", "Unable to create JSON for log " + error);
            }

        }

    }
}
