// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

public class AATKitRuntimeConfiguration {
    SimpleConsent consent;

    public void setConsent(SimpleConsent consent) {
        this.consent = consent;
    }
}
