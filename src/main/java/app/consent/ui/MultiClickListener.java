/*
 * Click listener shared by unrelated screens; it chooses its action from an integer kind set at
 * construction and casts the stored target to match. Kind 0 opens the vendor list sheet from a
 * BannerFragment. Kind 3 slides a sticky companion away and notifies its web content. Kinds 1, 2
 * and the default forward the target and the clicked view to static handlers. A kind paired with
 * the wrong target type fails with ClassCastException on click.
 */
package app.consent.ui;

import android.view.View;

import ad.understitial.CompanionHandler;
import ads.webview.VisxWebView;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import event.ConsentEvent;
import event.EventSource;
import helper.ConsentEventLogger;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object continuation = this.target;
        switch (n) {
            case 0:
                BannerFragment fragment = (BannerFragment) continuation;
                // Showing a DialogFragment that is already added throws IllegalStateException, so
                // taps while the sheet is up are ignored; a detached fragment is skipped too,
                // since requireActivity would throw.
                if (!fragment.vendorsListFragment.isAdded() && fragment.getActivity() != null) {
                    ow.l_2[] arguments = new ow.l_2[1];
                    // The vendor list receives IS_FILTERED_VENDOR_LIST set to false in its
                    // arguments; the sheet is tagged OT_VENDOR_LIST, and event 12 is logged only
                    // when the sheet is actually shown.
                    arguments[0] = new ow.l_2<>("IS_FILTERED_VENDOR_LIST", Boolean.FALSE);
                    fragment.vendorsListFragment.setArguments(s4.d_2.a(arguments));
                    fragment.vendorsListFragment.show(fragment.requireActivity().getSupportFragmentManager(), "OT_VENDOR_LIST");
                    ConsentEvent event = new ConsentEvent(12);
                    EventSource listener = fragment.listener;
                    ConsentEventLogger.logEvent(event, listener);
                }
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) continuation, view);
                return;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) continuation, view);
                return;
            case 3:
                CompanionHandler handler = (CompanionHandler) continuation;
                // The slide animation runs even when there is no web view, but the close event is
                // fired and shown is cleared only when the manager still holds one; otherwise
                // shown keeps its value.
                handler.animateSlide("rising-up");
                VisxWebView visxWebView = handler.manager.webView;
                if (visxWebView != null) {
                    visxWebView.executeJs("mraid.fireEvent('visxStickyIsClosed');");
                    handler.shown = false;
                    return;
                }
                return;
            default:
                Ad.a((PNAPIContentInfoView) continuation, view);
                return;
        }
    }
}
