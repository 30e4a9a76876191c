/*
 * Picks one of six fixed callbacks by the classId given at construction and applies it to the
 * value passed to accept.
 */
package dispatch;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Dispatches to one of several callbacks, chosen by classId, applied to the accepted value.
public final class DelegateConsumer implements Consumer {
    /**
     * Fixed per instance. The value given to accept must have the type that its case casts to, or
     * a ClassCastException is thrown.
     */
    public final int classId;

    public DelegateConsumer(int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        Object value = obj;
        // Cases 1 to 3 pass the value to static methods, while cases 0, 4 and the default call a
        // method on the value itself.
        switch (i) {
            case 0:
                ((BaseWebViewClient.WebViewClientCallback) value).onRenderProcessGone();
                return;
            case 1:
                InterstitialAdBaseDelegate.k((Consumer) value);
                return;
            case 2:
                RichMediaLightModuleInterface.p((DiRegistry) value);
                return;
            case 3:
                DiPlayerLayer.e((DiRegistry) value);
                return;
            case 4:
                ((VastVideoPlayer.EventListener) value).onResumed();
                return;
            // Any classId other than 0 to 4 lands here and treats the value as a
            // VastElementPresenter.
            default:
                ((VastElementPresenter) value).onContentLoaded();
                return;
        }
    }
}
