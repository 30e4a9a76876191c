/*
 * Holds two arguments captured at construction. When accept is called, it passes them, together
 * with the accepted value, to one of four static methods chosen by classId.
 */
package dispatch;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

// Dispatches to one of several callbacks, chosen by classId, with two captured arguments.
public final class SwitchingConsumer implements Consumer {
    public final int classId;
    /**
     * first and second are stored untyped and cast per case, so they must match the types that the
     * chosen classId expects.
     */
    public final Object first;
    public final Object second;

    public SwitchingConsumer(int i, Object first, Object second) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // The accepted value always goes last. For example, classId 1 calls
        // InterstitialCsmAdLoader.b with the captured loader, the captured Network and the
        // delegate passed to accept.
        switch (i) {
            case 0:
                BaseWebViewClient.e((WebResourceError) firstArg, (WebResourceRequest) secondArg, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 1:
                InterstitialCsmAdLoader.b((InterstitialCsmAdLoader) firstArg, (Network) secondArg, (InterstitialCsmBaseDelegate) obj);
                return;
            case 2:
                RichMediaAdContentView.d((RichMediaAdContentView) firstArg, (RichMediaAdContentView.Callback) secondArg, (Whatever) obj);
                return;
            // classId 3 and every other value outside 0 to 2 reach this case.
            default:
                VerificationResourceMapper.a((HashMap) firstArg, (Verification) secondArg, (JavaScriptResource) obj);
                return;
        }
    }
}
