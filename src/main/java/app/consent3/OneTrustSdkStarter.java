/*
 * Starts the OneTrust headless SDK for a given language. It wraps the caller's success and failure
 * lambdas in a OneTrustCallbackAdapter so the SDK reports its outcome back through them.
 */
package app.consent3;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent.ConsentCallbackLambda;
import app.consent.LogConsentLambda;

import kotlin.jvm.internal.Intrinsics;

public final class OneTrustSdkStarter implements ConsentStarter {
    public final OTPublishersHeadlessSDK sdk;

    public OneTrustSdkStarter(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void startSdk(String languageCode, ConsentCallbackLambda consentCallbackLambda, LogConsentLambda logConsentLambda) {
        // Only the failure lambda is null-checked here; a null one throws before the SDK is
        // called.
        Intrinsics.checkNotNullParameter(logConsentLambda, "onFailure");
        // The host and domain identifier are fixed in code; only the language changes from call to
        // call.
        this.sdk.startSDK("cdn.cookielaw.org", "ONETRUST_DOMAIN_ID_PLACEHOLDER", languageCode, null, new OneTrustCallbackAdapter(consentCallbackLambda, logConsentLambda));
    }
}
