/*
 * Picks implementations in a fixed order of preference: each factory method returns the first
 * candidate whose static availability check passes, and falls back to a third class that is
 * returned without any check.
 */
package com.tappx.ads;

public class DeviceFeatureFactory {

    public InterstitialAdapter createReceiverChecker() {
        if (PrimaryInterstitial.isSdkAvailable()) return new PrimaryInterstitial();
        else if (AdMobInterstitial.isSdkAvailable()) return new AdMobInterstitial();
        else return new FallbackInterstitial();
    }

    public StateChecker createStateChecker() {
        if (PrimaryStateChecker.isAvailable()) return new PrimaryStateChecker();
        else if (SecondaryStateChecker.isAvailable()) return new SecondaryStateChecker();
        else return new FallbackStateChecker();
    }
}
