/*
 * Runs one of nine argument-only actions picked by the case index set at construction. They cover
 * reloading the browser page, tracking an impression, notifying rich-media, VAST player and
 * element callbacks, and passing DI registries and consumers to static methods. The explicit cases
 * are 1 to 8. Index 0, and every value outside 1 to 8, goes to the default branch, which calls
 * onRenderProcessGone on a VastElementPresenter.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ReloadDispatchConsumer implements Consumer {
    public final int caseIndex;

    public ReloadDispatchConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        // A wrong argument type for the chosen index throws ClassCastException at the cast.
        switch (this.caseIndex) {
            case 1:
                // Reaches the page through field b and then that object's field e, and calls
                // reload on the result of requireNonNull.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e)
                        .reload();
                return;
            case 2:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 3:
                OMViewabilityPlugin.d((DiRegistry) obj);
                return;
            case 4:
                InterstitialAdBaseDelegate.f((Consumer) obj);
                return;
            case 5:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 6:
                VideoModuleInterface.O((DiRegistry) obj);
                return;
            case 7:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 8:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoResumed();
                return;
            default:
                ((VastElementPresenter) obj).onRenderProcessGone();
                return;
        }
    }
}
