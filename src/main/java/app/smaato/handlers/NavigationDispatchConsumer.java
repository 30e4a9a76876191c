/*
 * Runs one of eleven argument-only actions picked by the case index given at construction. They
 * range from browser back navigation and lifecycle or video-player callbacks to passing DI
 * registries and consumers to static methods. The explicit cases run from 1 to 10. Index 0, like
 * any value above 10 or below 0, therefore takes the default branch, which toggles mute on a video
 * player. Each branch casts the argument to the type its case needs.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public final class NavigationDispatchConsumer implements Consumer {

    public final int caseIndex;

    public NavigationDispatchConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
			case 1:
                // Reaches the page through field b and then that object's field e, and calls
                // goBack on the result of requireNonNull.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e)
                        .goBack();
                return;
            case 2:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 3:
                SmaatoSdkRepository.m((Consumer) obj);
                return;
            case 4:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 5:
                InterstitialAdBaseDelegate.l((Consumer) obj);
                return;
            case 6:
                MraidInteractor.k((MraidInteractor.Callback) obj);
                return;
            case 7:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            case 8:
                DiMacros.c((DiRegistry) obj);
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 10:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).a();
                return;
            default:
                // Toggles mute: a current volume of exactly 0.0 becomes 1.0, and any other volume,
                // for example 0.4, becomes 0.0.
                com.smaato.sdk.video.vast.vastplayer.b_2 vastPlayer = (com.smaato.sdk.video.vast.vastplayer.b_2) obj;
                VideoPlayer videoPlayer = vastPlayer.a;
                float f = 0.0f;
                // The comparison is exact float equality, so a tiny non-zero volume such as 0.001
                // counts as audible and is set to 0.
                if (videoPlayer.getCurrentVolume() == 0.0f) {
                    f = 1.0f;
                }
                videoPlayer.setVolume(f);
                return;
        }
    }
}
