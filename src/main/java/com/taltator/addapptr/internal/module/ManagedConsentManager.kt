/*
 * Invokes a registered callback at most once, when consent opt-in is true; setting the flag or
 * registering the callback both run the same check.
 */
package com.taltator.addapptr.internal.module

object ManagedConsentManager {
    private var callbackToConsentNeedsUi: (() -> Unit)? = null
    var canCallNeedsUserInterface: Boolean = true
        private set

    var consentoptin: Boolean = false
        set(value) {
            field = value
            callbackInvoke()
        }

    private fun callbackInvoke() {
        // The callback must be registered before opt-in turns true, because the first passing
        // check clears the one-shot flag even when no callback is set yet.
        if (canCallNeedsUserInterface && serverNeedConsent()) {
            canCallNeedsUserInterface = false
            callbackToConsentNeedsUi?.invoke()
        }
    }

    fun serverNeedConsent(): Boolean {
        return consentoptin
    }

    fun setCallbackToConsentNeedsUi(callback: () -> Unit) {
        callbackToConsentNeedsUi = callback
        callbackInvoke()
    }
}
