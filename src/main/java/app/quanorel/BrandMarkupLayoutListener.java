/*
 * Waits until the brand markup web view is laid out with a nonzero height, then stores that height
 * on the container. It reports the ad size as the ad height plus the label and markup heights; for
 * example 250 + 30 + 20 gives 300. The listener then removes itself, so it reports once per
 * registration.
 */
package app.quanorel;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

public final class BrandMarkupLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener
{
    @Override
    public final void onGlobalLayout() {
        // A height of 0 leaves the listener registered until a later layout gives the web view a
        // real height.
        if (webView.getHeight() != 0)
        {
            container.brandMarkupHeight = webView.getHeight();
            VisxContainerView visxContainerView = container;
            visxContainerView.adView.getActionTracker().onAdSizeChanged(visxContainerView.adView.adWidth,
                    visxContainerView.adView.adHeight + visxContainerView.advertisingLabelHeight +
                            visxContainerView.brandMarkupHeight);
            webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public final WebView webView;
    public final VisxContainerView container;

    public BrandMarkupLayoutListener(WebView webView, VisxContainerView container)
    {
        this.webView = webView;
        this.container = container;
    }
}
