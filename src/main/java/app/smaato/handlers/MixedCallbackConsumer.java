/*
 * Performs one of eight argument-only actions picked by the case index set at construction. These
 * cover notifying browser, MRAID and rich-media callbacks, running a Runnable, passing DI
 * registries to static methods, and calling clear on field g of a b_2 object. No target is stored,
 * so every input comes from the accept argument. Indices 0 to 6 are explicit, and any other value
 * takes the default branch.
 */
package app.smaato.handlers;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class MixedCallbackConsumer implements Consumer {
    public final int caseIndex;

    public MixedCallbackConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 1:
                SmaatoSdkBrowserActivity.h((ProgressBar) obj);
                return;
            case 2:
                ((Runnable) obj).run();
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            case 4:
                // Reports an ad violation with the fixed type string "JS_ALERT_DIALOG".
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                int i = RichMediaWebView$c.b;
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 5:
                VideoModuleInterface.q((DiRegistry) obj);
                return;
            case 6:
                DiPlayerLayer.l((DiRegistry) obj);
                return;
            // Index 7 and any value outside 0 to 6 reach this branch.
            default:
                ((com.smaato.sdk.video.vast.vastplayer.b_2) obj).g.clear();
                return;
        }
    }
}
