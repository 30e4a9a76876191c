/*
 * Keeps the consent endpoint URL in shared preferences, returning the stored value only while it
 * is a valid URL and the SDK default otherwise.
 */
package com.tappx.ads;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

public class ConsentEndpointStore {
    private final SharedPreferences preferences;

    public ConsentEndpointStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getEndpoint() {
        String lastEndpoint = preferences.getString("tappx_privacy_consent_endpoint", null);
        // A missing or malformed stored value falls back to the default without being erased, so
        // it is ignored again on every read.
        if (lastEndpoint == null || !URLUtil.isValidUrl(lastEndpoint)) {
            return SdkConstants.getConsentEndpoint();
        }

        return lastEndpoint;
    }

    public void setEndpoint(String endpoint) {
        PreferenceUtils.Writer.putString(preferences, "tappx_privacy_consent_endpoint", endpoint);
    }
}
