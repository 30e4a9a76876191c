/*
 * Builds AATKit configurations from the Application and serves as the SDK delegate. The startup
 * configuration requires consent and starts it as UNKNOWN. The runtime configuration later
 * replaces that with OBTAINED or WITHHELD, depending on the caller's flag.
 */
package app.banner2;

import android.app.Application;

import com.taltator.addapptr.AATKit;
import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitRuntimeConfiguration;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.SimpleConsent;

import kotlin.jvm.internal.Intrinsics;

public final class AATKitConfigurationProviderImpl implements AATKitConfigurationProvider, AATKit.Delegate {
    public final Application application;

    public AATKitConfigurationProviderImpl(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Both delegate callbacks are empty, so registering this object as delegate has no effect
     * beyond satisfying the SDK interface.
     */
    @Override
    public final void aatkitObtainedAdRules(boolean z10) {
    }

    @Override
    public final void aatkitUnknownBundleId() {
    }

    /**
     * Each call returns a new configuration bound to the stored Application, with debug shake,
     * geolocation and rule skipping turned off.
     */
    @Override
    public final AATKitConfiguration createConfiguration() {
        Application app = this.application;
        AATKitConfiguration configuration = new AATKitConfiguration(app);
        // Consent is marked as required but left UNKNOWN here, so ad consent depends on a later
        // createRuntimeConfiguration call.
        configuration.setConsentRequired(true);
        configuration.setConsent(new SimpleConsent(NonIABConsent.UNKNOWN));
        configuration.setUseDebugShake(false);
        configuration.setUseGeoLocation(false);
        configuration.setShouldSkipRules(false);
        configuration.setDelegate(this);
        configuration.setAlternativeBundleId("com.example.app");
        return configuration;
    }

    /**
     * Maps the flag directly onto consent: true gives OBTAINED and false gives WITHHELD, with no
     * UNKNOWN case at runtime.
     */
    @Override
    public final AATKitRuntimeConfiguration createRuntimeConfiguration(boolean z10) {
        NonIABConsent consent;
        if (z10) {
            consent = NonIABConsent.OBTAINED;
        } else {
            consent = NonIABConsent.WITHHELD;
        }
        AATKitRuntimeConfiguration configuration = new AATKitRuntimeConfiguration();
        configuration.setConsent(new SimpleConsent(consent));
        return configuration;
    }
}
