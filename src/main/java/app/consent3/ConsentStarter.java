/*
 * Contract for starting a consent SDK with a language code and two result callbacks.
 */
package app.consent3;

import app.consent.ConsentCallbackLambda;
import app.consent.LogConsentLambda;

public interface ConsentStarter {
    void startSdk(String languageCode, ConsentCallbackLambda consentCallbackLambda, LogConsentLambda logConsentLambda);
}
