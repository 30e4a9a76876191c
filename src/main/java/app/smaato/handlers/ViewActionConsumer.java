/*
 * Runs one of nine argument-only actions chosen by the case index fixed at construction. They
 * cover closing a browser view, passing DI registries to static methods, MRAID callback steps,
 * pause and skip notifications for video, and detaching a VAST element presenter's view. Indices 0
 * to 7 are explicit, and any other value, including negatives, takes the default detachView
 * branch. Each branch casts the argument, so the caller must pair the index with the right object
 * type.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ViewActionConsumer implements Consumer {
    public final int caseIndex;

    public ViewActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((BrowserView) obj).closeBrowser();
                return;
            case 1:
                MvvmCommonInterface.a((DiRegistry) obj);
                return;
            case 2:
                RichMediaLightModuleInterface.l((DiRegistry) obj);
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 4:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 5:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 7:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoSkipped();
                return;
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
