/*
 * Runs one of seven argument-only actions chosen by the case index set at construction. They cover
 * cookie syncing, passing a DiRegistry to DiDns, render-process and click callbacks, and showing a
 * video progress indicator. Index 0 has no case of its own, so it falls to the default branch
 * along with any value outside 1 to 6.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ViewDispatchConsumer implements Consumer {
    public final int caseIndex;

    public ViewDispatchConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
			case 1:
                // The cookie manager is taken from field d of the object's BrowserModel in field
                // b, and stopSync is called on it before forceCookieSync.
                SmaatoCookieManager smaatoCookieManager = ((com.smaato.sdk.core.browser.a_2) obj).b.d;
                smaatoCookieManager.stopSync();
                smaatoCookieManager.forceCookieSync();
                return;
            case 2:
                DiDns.a((DiRegistry) obj);
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 4:
                ParseError parseError = (ParseError) obj;
                return;
            case 5:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 6:
                VastVideoAdPlayerView altaDexAdPlayerView = (VastVideoAdPlayerView) obj;
                // The argument is always true, so this case only shows the indicator and never
                // hides it.
                altaDexAdPlayerView.showProgressIndicator(true);
                return;
            default:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).f();
                return;
        }
    }
}
