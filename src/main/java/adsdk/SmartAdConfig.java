/*
 * Holds ad-call settings for one site and page and merges remote configuration into them. For a
 * page id, fetchIfExpired applies any cached configuration. If the cached expiration time has
 * passed or nothing is cached, it builds a request URL and hands a ConfigResponseHandler to the
 * call. applyConfiguration takes a map of remote values and updates siteId, baseUrl and the GET
 * and POST parameter maps. It reports malformed parts through an optional AdEventTracker. equals
 * and hashCode look only at the flags, the ids and baseUrl.
 */
package adsdk;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.modal.CacheStorage;
import app.modal.ModalContext;

import ads.events.AdEventLogger;
import ads.events.AdEventTracker;

import consent3.PrivacyConsent;

import errors.AdError;

import remoteconfig.AdCallConfig;
import remoteconfig.ConfigCallback;
import remoteconfig.ConfigResponseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import r00.z_2;

import scs.log.ScsLogger;

import smartdisplay.SmartAdServer;

public class SmartAdConfig implements ConfigCallback {

    /**
     * When this is null, fetchIfExpired does nothing.
     */
    @Nullable
    public AdCallConfig config;
    /**
     * Read by ConfigRefreshTask at each run as the id to refresh.
     */
    public int pageId;
    /**
     * Set only from a positive networkId in applyConfiguration; otherwise it keeps its previous
     * value, which starts at 0.
     */
    public int siteId;

    @NonNull
    public final HashMap<String, String> getParameters = new HashMap<>();
    public boolean loaded = false;
    public boolean enabled = false;

    @NonNull
    public String baseUrl = "https://mobile.smartadserver.com";

    @NonNull
    public HashMap<String, Object> postParameters = new HashMap<>();

    public final class InvalidSiteIdException extends RuntimeException {
        public InvalidSiteIdException() {
            super("Invalid siteID: must be > 0.");
        }
    }

    // Applies a cached configuration if there is one and requests a new one once it has expired.
    public final void fetchIfExpired(int id) {
        AdCallConfig adCallConfig = this.config;
        if (adCallConfig != null) {
            boolean pending = adCallConfig.listener != null;
            // Stays 0 when there is no cache, no entry or unparsable JSON. Since 0 is never later
            // than the current time, those cases always lead to a request.
            long expirationDate = 0;
            CacheStorage cacheStorage = adCallConfig.cache;
            if (cacheStorage != null) {
                // One cache key per page: for example, prefix cfg and id 42 give cfg-42.
                String key = adCallConfig.keyPrefix + "-" + id;
                // The cache must be a ModalContext; any other CacheStorage makes this cast throw
                // ClassCastException.
                ModalContext modalContext = (ModalContext) cacheStorage;
                String cached = x5.a_2.a(modalContext.context).getString(key, null);
                // An empty cached string is treated like a missing one.
                if (cached != null && !cached.isEmpty()) {
                    try {
                        JSONObject jSONObject = new JSONObject(cached);
                        // optLong gives 0 when the field is absent, which forces a request below.
                        expirationDate = jSONObject.optLong("expirationDate");
                        try {
                            // keeps the catch below legal when loadConfiguration declares no checked exception
                            if (false) {
                                throw (JSONException) null;
                            }
                            // The cached configuration is applied even when it has expired; a
                            // successful apply clears pending.
                            adCallConfig.loadConfiguration(jSONObject, id, false);
                            pending = false;
                        } catch (JSONException ignored) {
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
            if (pending) {
                adCallConfig.owner.getClass();
            }
            // Example: a cached expirationDate one hour ahead skips the request, while one in the
            // past, or 0, sends it.
            if (expirationDate <= System.currentTimeMillis()) {
                // SITEID_PLACEHOLDER in the template is replaced with text built from id.
                String url = adCallConfig.urlTemplate.replace("SITEID_PLACEHOLDER", db.b_2.d("", id));
                Map map = adCallConfig.queryParameters;
                if (map != null) {
                    StringBuilder query = new StringBuilder();
                    // Entries with null values are left out and the rest are joined with &. Names
                    // are appended as they are, and values pass through UrlUtils.encodeParameter.
                    // Example: {a=1, b=null} contributes only the a entry.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String name = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (value != null) {
                            boolean hasPrevious = query.length() > 0;
                            if (hasPrevious) {
                                query.append("&");
                            }
                            query.append(name + "=" + UrlUtils.encodeParameter(value));
                        }
                    }
                    String queryString = query.toString();
                    url = url + "?" + queryString;
                }
                // A ConfigResponseHandler bound to this config and id is given to the call made
                // from the finished URL.
                z_2.a_2 requestBuilder = new z_2.a_2();
                requestBuilder.i(url);
                z_2 request = requestBuilder.b();
                adCallConfig.httpClient.a(request).H(new ConfigResponseHandler(adCallConfig, id));
            }
        }
    }

    /**
     * Empty hook that getPrivacyConsent runs before it builds the consent object; because the
     * class and method are not final, a subclass can override it.
     */
    public void prepareConsent() {
    }

    @Nullable
    public final String getIabFrameworks() {
        try {
            if (!this.postParameters.containsKey("iabFrameworks")) {
                return null;
            }
            return ((ArrayList) this.postParameters.get("iabFrameworks")).toString().replace("[", "").replace("]", "").replace(" ", "");
        } catch (Exception unused) {
            return null;
        }
    }

    @NonNull
    public final PrivacyConsent getPrivacyConsent() {
        Context context = SdkCore.appContext;
        if (context == null) {
            throw new IllegalStateException("Application context is null and was not initialized");
        }
        prepareConsent();
        return new PrivacyConsent(context, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartAdConfig)) {
            return false;
        }
        SmartAdConfig smartAdConfig = (SmartAdConfig) obj;
        if (this.loaded != smartAdConfig.loaded || this.enabled != smartAdConfig.enabled || this.pageId != smartAdConfig.pageId || this.siteId != smartAdConfig.siteId) {
            return false;
        }
        String str = this.baseUrl;
        return str != null ? str.equals(smartAdConfig.baseUrl) : smartAdConfig.baseUrl == null;
    }

    /**
     * Ignores extras and passes Integer.MAX_VALUE as the version. No Integer can exceed that, so
     * the newer-version warning is never logged, and with a null tracker no errors are reported.
     */
    public void updateConfiguration(@NonNull HashMap hashMap, @Nullable HashMap extras) {
        applyConfiguration(hashMap, null, Integer.MAX_VALUE);
    }

    public final void applyConfiguration(@NonNull HashMap hashMap, @Nullable AdEventTracker adEventTracker, int version) {
        Object latestVersion = hashMap.get("latestSDKVersionId");
        // version is compared with latestSDKVersionId: for example, 120 against 125 logs the
        // warning plus any non-empty latestSDKMessage.
        if (latestVersion instanceof Integer && ((Integer) latestVersion).intValue() > version) {
            Log.w("SCSLibrary", "[SmartAdServer] Warning: a newer version of the SDK exists!");
            Object message = hashMap.get("latestSDKMessage");
            if (message instanceof String) {
                String str = (String) message;
                if (!str.isEmpty()) {
                    Log.w("SCSLibrary", "[SmartAdServer] " + str);
                }
            }
        }
        Object networkId = hashMap.get("networkId");
        Integer num;
        // Only a positive Integer is accepted. Zero, a negative value or another type such as Long
        // leaves siteId unchanged and, when a tracker is present, reports a missing site id error.
        if (networkId instanceof Integer && (num = (Integer) networkId).intValue() > 0) {
            this.siteId = num.intValue();
        } else if (adEventTracker != null) {
            AdError error = AdEventLogger.getInstance().createError("Wrong / Missing SiteID", AdError.AdErrorType.ERROR, "remote_configuration_error", SmartAdServer.getInstance().sdkVersionName, null);
            if (error != null) {
                AdEventLogger.getInstance().reportError(error, adEventTracker.adRequest, adEventTracker.adType, null, 6, adEventTracker.vastEnabled, adEventTracker.reportsEnabled);
            }
        }
        Object baseUrlValue = hashMap.get("adCallBaseURL");
        if (baseUrlValue instanceof String) {
            String url = (String) baseUrlValue;
            if (url.length() > 0 && URLUtil.isValidUrl(url)) {
                this.baseUrl = url;
            }
        }
        // Codes passed to reportRemoteConfigError: 0 when the whole parameters value is not a map,
        // 1 for the post part, 2 for the get part.
        Object additionalParameters = hashMap.get("adCallAdditionalParameters");
        if (additionalParameters instanceof Map) {
            Map map = (Map) additionalParameters;
            try {
                Object post = map.get("post");
                // A null post is ignored silently; a post that is not a map keeps the previous
                // postParameters and reports code 1.
                if (post instanceof Map) {
                    this.postParameters = new HashMap<>((Map) post);
                } else if (adEventTracker != null && post != null) {
                    adEventTracker.reportRemoteConfigError(1);
                }
            } catch (Exception unused) {
                if (adEventTracker != null) {
                    adEventTracker.reportRemoteConfigError(1);
                }
            }
            try {
                Object get = map.get("get");
                if (get instanceof Map) {
                    Map getMap = (Map) get;
                    // Marks non-string values so that one error is reported after the loop,
                    // however many values are bad; valid string entries are still stored.
                    boolean hasInvalidValue = false;
                    for (String key : (Set<String>) getMap.keySet()) {
                        if (getMap.get(key) instanceof String) {
                            this.getParameters.put(key, (String) getMap.get(key));
                        } else {
                            hasInvalidValue = true;
                        }
                    }
                    if (hasInvalidValue && adEventTracker != null) {
                        adEventTracker.reportRemoteConfigError(2);
                    }
                } else if (adEventTracker != null && get != null) {
                    adEventTracker.reportRemoteConfigError(2);
                }
            } catch (Exception unused) {
                if (adEventTracker != null) {
                    adEventTracker.reportRemoteConfigError(2);
                }
            }
        } else if (additionalParameters != null && adEventTracker != null) {
            adEventTracker.reportRemoteConfigError(0);
        }
        // Logged even when nothing changed, with the values now in effect.
        ScsLogger.getInstance().logWithTag("c", "configuration successful updated with networkId=" + this.siteId + " / baseUrl=" + this.baseUrl);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.loaded), Boolean.valueOf(this.enabled), null, null, this.baseUrl, Integer.valueOf(this.pageId), Integer.valueOf(this.siteId)});
    }
}
