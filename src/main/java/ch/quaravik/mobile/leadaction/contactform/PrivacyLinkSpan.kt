/*
 * Clickable text span that opens the privacy URL from LegalUrls through AnalyticsRouter, using the
 * tapped view's context.
 */
package ch.quaravik.mobile.leadaction.contactform

import android.text.style.ClickableSpan
import android.view.View

import navigation.AnalyticsRouter

import legal.LegalUrls

class PrivacyLinkSpan() : ClickableSpan() {
    override fun onClick(widget: View) {
        AnalyticsRouter.instance.openUrl(LegalUrls.privacyUri(), widget.context)
    }
}
