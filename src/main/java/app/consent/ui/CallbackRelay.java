/*
 * Routes several unrelated callbacks (search view, action handler, map ground-overlay clicks, ad
 * paid events, a nullable supplier and a web bridge) to one stored target object. The constructor
 * keeps that target untyped, and each callback method casts it to the type it needs. An instance
 * therefore serves only the callbacks matching the target it was built with; calling a method that
 * casts to another type throws ClassCastException.
 */
package app.consent.ui;

import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.taltator.addapptr.internal.ad.rewardedvideos.DFPRewardedVideo;
import com.taltator.addapptr.internal.ad.rewardedvideos.DFPRewardedVideo$createRewardedAdLoadCallback$1;
import com.smaato.sdk.core.datacollector.e_2;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import cx.Function1;
import runtime.Intrinsics;
import mapoverlays.CallbackOverlayItem;
import mapoverlays.MapOverlayManager;
import mapoverlays.OverlayItem;
import mapoverlays.TapOverlayItem;
import search.SearchViewModel;
import actions.Handlers.ActionHandler;
import webbridge.BridgeCommand;
import webbridge.BridgeCallbacks.Callback;
import webreply.BridgeRequest;
import offers.Offer;

import java.util.ArrayList;

import org.json.JSONException;

public final class CallbackRelay implements SearchView.l_2, ActionHandler, GoogleMap.OnGroundOverlayClickListener, OnPaidEventListener, NullableSupplier, Callback {
    /**
     * Its real type is fixed at construction and decides which callback methods can be used
     * without a failed cast.
     */
    public final Object target;

    public CallbackRelay(Object o) {
        this.target = o;
    }

    @Override // androidx.appcompat.widget.SearchView.l_2
    public final void a() {
        // Resets the fragment's search by storing an empty query and running applyFilter again,
        // the same state SearchTextListener produces for empty text.
        OtListFragment otListFragment = (OtListFragment) this.target;
        int i = OtListFragment.count;
        Intrinsics.checkNotNullParameter(otListFragment, "this$0");
        SearchViewModel viewModel = otListFragment.getViewModel();
        viewModel.query = "";
        viewModel.applyFilter();
    }

    @Override // actions.Handlers.ActionHandler
    public final void invoke(Object obj) {
        ((Offer) obj).getClass();
    }

    @Override // webbridge.BridgeCallbacks.Callback
    public final void b(WebView webView, BridgeCommand bridgeCommand, Uri uri, boolean z, BridgeRequest bridgeRequest) throws JSONException {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, bridgeCommand, uri, z, bridgeRequest);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Hands the paid-event value and the rewarded-video target to a static helper; nothing
        // else is done with adValue here.
        DFPRewardedVideo$createRewardedAdLoadCallback$1.a((DFPRewardedVideo) this.target, adValue);
    }

    @Override // com.smaato.sdk.core.util.fi.NullableSupplier
    public final Object get() {
        e_2 collector = (e_2) this.target;
        collector.getClass();
        // A new WebView is constructed on every call just to read its default user-agent string,
        // so each get() pays the cost of creating one.
        return new WebView(collector.a).getSettings().getUserAgentString();
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener
    public final void onGroundOverlayClick(GroundOverlay groundOverlay) {
        boolean z;
        MapOverlayManager mapOverlayManager = (MapOverlayManager) this.target;
        Intrinsics.checkNotNullParameter(mapOverlayManager, "this$0");
        Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
        // Offers the click to overlays in list order; only CallbackOverlayItem entries are asked,
        // and the first whose callback returns Boolean.TRUE ends the loop. E.g. with callbacks
        // returning false, TRUE, TRUE, the third is never invoked.
        for (OverlayItem overlayItem : (ArrayList<OverlayItem>) mapOverlayManager.overlays) {
            if (overlayItem instanceof TapOverlayItem) {
                TapOverlayItem tapOverlayItem = (TapOverlayItem) overlayItem;
                tapOverlayItem.getClass();
                if (Intrinsics.areEqual(null, groundOverlay)) {
                    continue;
                }
            }
            if (!(overlayItem instanceof CallbackOverlayItem)) {
                continue;
            }
            // Read from callbackState on every click, so a replaced callback takes effect at once;
            // a null callback, or a result other than Boolean.TRUE (null included), counts as not
            // handled.
            Function1 value = (Function1) ((CallbackOverlayItem) overlayItem).callbackState.getValue();
            if (value != null) {
                z = Intrinsics.areEqual(value.invoke(groundOverlay), Boolean.TRUE);
            } else {
                z = false;
            }
            if (z) {
                return;
            }
        }
    }
}
