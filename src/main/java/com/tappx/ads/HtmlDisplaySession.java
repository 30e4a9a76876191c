/*
 * Builds an Open Measurement ad session for an HTML display creative rendered in the given
 * WebView, using the partner from OmidPartnerProvider.
 */
package com.tappx.ads;

import android.webkit.WebView;

import com.iab.omid.library.tappx.adsession.AdSession;
import com.iab.omid.library.tappx.adsession.AdSessionConfiguration;
import com.iab.omid.library.tappx.adsession.AdSessionContext;
import com.iab.omid.library.tappx.adsession.CreativeType;
import com.iab.omid.library.tappx.adsession.ImpressionType;
import com.iab.omid.library.tappx.adsession.Owner;

public class HtmlDisplaySession extends AdSessionProvider {

    private final WebView webView;

    public HtmlDisplaySession(AdContext adContext, WebView webView) {
        super(adContext, webView);
        this.webView = webView;
    }

    @Override
    public AdSession createAdSession() {

        AdSessionContext context = AdSessionContext.createHtmlAdSessionContext(OmidPartnerProvider.getPartner(), webView, "", "");
        // Impressions count from the start of rendering and are reported by the native layer; no
        // owner is set for media events, and verification scripts are not isolated.
        AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);

        return AdSession.createAdSession(config, context);
    }
}
