/*
 * Clickable text span that opens the terms URL from LegalUrls through AnalyticsRouter, using the
 * tapped view's context.
 */
package ch.quaravik.mobile.leadaction.contactform

import android.text.style.ClickableSpan
import android.view.View

import navigation.AnalyticsRouter

import legal.LegalUrls

class TermsLinkSpan() : ClickableSpan() {
    override fun onClick(widget: View) {
        AnalyticsRouter.instance.openUrl(LegalUrls.termsUri(), widget.context)
    }
}
