// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

import android.app.Application;

public class AATKitConfiguration {
    final Application application;
    SimpleConsent consent;
    boolean consentRequired;
    AATKit.Delegate delegate;

    public AATKitConfiguration(Application application) {
        this.application = application;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }

    public void setConsent(SimpleConsent consent) {
        this.consent = consent;
    }

    public void setUseDebugShake(boolean useDebugShake) {
    }

    public void setUseGeoLocation(boolean useGeoLocation) {
    }

    public void setShouldSkipRules(boolean shouldSkipRules) {
    }

    public void setDelegate(AATKit.Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAlternativeBundleId(String bundleId) {
    }
}
