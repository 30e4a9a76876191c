/*
 * Splits AATKit setup into a startup configuration and a runtime configuration that reapplies
 * banner consent.
 */
package app.banner2;

import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitRuntimeConfiguration;

public interface AATKitConfigurationProvider {
    AATKitConfiguration createConfiguration();

    AATKitRuntimeConfiguration createRuntimeConfiguration(boolean hasConsentForBannersAds);
}
