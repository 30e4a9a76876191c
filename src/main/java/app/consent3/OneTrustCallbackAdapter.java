/*
 * Bridges the OneTrust headless SDK's result callback to the app's two consent lambdas. The SDK
 * calls onSuccess or onFailure with an OTResponse, and the adapter passes that response's data
 * string to the consent callback or to the log lambda. The constructor stores them as plain
 * Function1 values.
 */
package app.consent3;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import app.consent.ConsentCallbackLambda;
import app.consent.LogConsentLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OneTrustCallbackAdapter implements OTCallback {
    public final Function1<String, Unit> onSuccessCallback;
    public final Function1<String, Unit> onFailureCallback;

    public OneTrustCallbackAdapter(ConsentCallbackLambda consentCallbackLambda, LogConsentLambda logConsentLambda) {
        this.onSuccessCallback = consentCallbackLambda;
        this.onFailureCallback = logConsentLambda;
    }

    @Override
    public final void onFailure(OTResponse oTResponse) {
        // A null response throws here, before either lambda runs.
        Intrinsics.checkNotNullParameter(oTResponse, "otErrorResponse");
        this.onFailureCallback.invoke(oTResponse.getResponseData());
    }

    @Override
    public final void onSuccess(OTResponse oTResponse) {
        Intrinsics.checkNotNullParameter(oTResponse, "otSuccessResponse");
        // Only the response data string is forwarded; the rest of the OTResponse is dropped.
        this.onSuccessCallback.invoke(oTResponse.getResponseData());
    }
}
