/*
 * Runs one of eight fixed actions on the object passed to accept, chosen by a case index set at
 * construction. No target is stored, so the argument is the only input. Each branch either calls a
 * callback method on the argument or forwards it to a static method. Indices 0 to 6 are explicit,
 * and every other value takes the default branch, which reports a video impression to a
 * VastVideoPlayer.EventListener.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class CallbackDispatchConsumer implements Consumer {

    public final int caseIndex;

    public CallbackDispatchConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast separately in each case, so passing the wrong object type for the
        // index throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                DiBrowserLayer.e((DiRegistry) obj);
                return;
            case 1:
                ((com.smaato.sdk.core.browser.a_2) obj).f = null;
                return;
            case 2:
                SmaatoSdkViewModel.a((Consumer) obj);
                return;
            case 3:
                ((InterstitialAdBaseDelegate) obj).onCloseClicked();
                return;
            case 4:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 5:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            case 6:
                MediaFileParser.b((ParseError) obj);
                return;
            default:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
        }
    }
}
