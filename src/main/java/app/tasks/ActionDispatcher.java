/*
 * Packs a numeric action id with two untyped objects so that one Runnable class can carry any of
 * eighteen different callbacks. run picks a branch by actionId, casts receiver and payload to the
 * types that branch expects, and calls one private helper. Most helpers forward straight to a
 * static or instance method on a third-party SDK type. Ids 0 to 16 each map to one helper, and any
 * other value, negatives included, falls to expandAd. Callers must pair each id with objects of
 * the matching types, or the cast throws ClassCastException when run executes.
 */
package app.tasks;

import sdk.util.b2_2;
import sdk.util.q1_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.zalnenor.android.min.h9_2;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.config.ConfigDownloader;
import com.taltator.addapptr.internal.module.Utils;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity;

import dx.k_2;
import pc.f0_2;
import xa.l_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher implements Runnable {
    /**
     * Selects the branch in run and is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int actionId;
    /**
     * Kept as Object so all branches share one constructor; each branch casts receiver and payload
     * to its own types.
     */
    public final Object receiver;
    public final Object payload;

    public ActionDispatcher(final int actionId, final Object receiver, final Object payload) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                deliverSuccess((OTCallback)this.receiver, (OTResponse)this.payload);
                return;
            }
            case 1: {
                notifyListeners((List<z6.a_2>)this.receiver, (b7.h_2)this.payload);
                return;
            }
            case 2: {
                dispatchDecoderEvent(this.receiver, this.payload);
                return;
            }
            case 3: {
                runWithActivity(this.receiver, this.payload);
                return;
            }
            case 4: {
                notifyAdDisplayListener(this.receiver, this.payload);
                return;
            }
            case 5: {
                reportFeedAdError(this.receiver, this.payload);
                return;
            }
            case 6: {
                forwardToFirstListener(this.receiver, this.payload);
                return;
            }
            case 7: {
                failUnreachable(this.receiver, this.payload);
                return;
            }
            case 8: {
                reloadUri(this.receiver, this.payload);
                return;
            }
            case 9: {
                forwardToSecondListener(this.receiver, this.payload);
                return;
            }
            case 10: {
                runInMobiWithContext(this.receiver, this.payload);
                return;
            }
            case 11: {
                reportInMobiStatus(this.receiver, this.payload);
                return;
            }
            case 12: {
                deliverReward(this.receiver, this.payload);
                return;
            }
            case 13: {
                deliverConfig(this.receiver, this.payload);
                return;
            }
            case 14: {
                applyBitmap(this.receiver, this.payload);
                return;
            }
            case 15: {
                notifyRewardedError(this.receiver, this.payload);
                return;
            }
            case 16: {
                deliverNetworkResult(this.receiver, this.payload);
                return;
            }
            // Reached for every id other than 0 to 16. Unlike the other branches, its casts to
            // jl.d_2 and ql.c_2 happen here in run rather than inside the helper.
            default: {
                expandAd((jl.d_2)this.receiver, (ql.c_2)this.payload);
            }
        }
    }

    private static final void deliverSuccess(final OTCallback oTCallback, final OTResponse oTResponse) {
        oTCallback.onSuccess(oTResponse);
    }

    /**
     * Passes owner.e to each listener in list iteration order. An empty list makes this a no-op.
     */
    private static final void notifyListeners(final List<z6.a_2> list, final b7.h_2 owner) {
        k_2.h(list, "$listenersList");
        k_2.h(owner, "this$0");
        final Iterator<z6.a_2> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().a(owner.e);
        }
    }

    private static final void dispatchDecoderEvent(final Object o, final Object o2) {
        n_2.a_2.c((n_2.a_2)o, (com.applovin.exoplayer2.c.e_2)o2);
    }

    private static final void runWithActivity(final Object o, final Object o2) {
        m_2.b((m_2)o, (Activity)o2);
    }

    private static final void notifyAdDisplayListener(final Object o, final Object o2) {
        com.applovin.impl.sdk.utils.m_2.B((AppLovinAdDisplayListener)o, (String)o2);
    }

    private static final void reportFeedAdError(final Object o, final Object o2) {
        h9_2.c((h9_2)o, (Exception)o2);
    }

    private static final void forwardToFirstListener(final Object o, final Object o2) {
        final l_2.a_2 dispatcher = (l_2.a_2)o;
        final ya.d_2 data = (ya.d_2)o2;
        // Static read kept for its class-loading side effect; the value is not used.
        final int ignored = f0_2.a;
        dispatcher.b.I(data);
    }

    private static final void failUnreachable(final Object o, final Object o2) {
        // Static read kept for its class-loading side effect; this action always fails.
        final int ignored = wb.b_2.j;
        throw null;
    }

    /**
     * Sets i to false before calling d, so d runs with the flag already cleared.
     */
    private static final void reloadUri(final Object o, final Object o2) {
        final bc.b_2.b_3 bundle = (bc.b_2.b_3)o;
        final Uri uri = (Uri)o2;
        bundle.i = false;
        bundle.d(uri);
    }

    private static final void forwardToSecondListener(final Object o, final Object o2) {
        final qc.n_2.a_2 dispatcher = (qc.n_2.a_2)o;
        final ya.d_2 data = (ya.d_2)o2;
        // Static read kept for its class-loading side effect; the value is not used.
        final int ignored = f0_2.a;
        dispatcher.b.v(data);
    }

    private static final void runInMobiWithContext(final Object o, final Object o2) {
        com.inmobi.ads.controllers.a_2.a((Context)o, (com.inmobi.ads.controllers.a_2)o2);
    }

    private static final void reportInMobiStatus(final Object o, final Object o2) {
        com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2)o, (InMobiAdRequestStatus)o2);
    }

    private static final void deliverReward(final Object o, final Object o2) {
        Ad.c((Ad)o, (AATKitReward)o2);
    }

    private static final void deliverConfig(final Object o, final Object o2) {
        ConfigDownloader.b((ConfigDownloader)o, (String)o2);
    }

    private static final void applyBitmap(final Object o, final Object o2) {
        Utils.a((ImageView)o, (Bitmap)o2);
    }

    private static final void notifyRewardedError(final Object o, final Object o2) {
        RewardedAdEventListenerNotifications.h((EventListener)o, (RewardedRequestError)o2);
    }

    private static final void deliverNetworkResult(final Object o, final Object o2) {
        com.vungle.ads.internal.network.f_2.a((com.vungle.ads.internal.network.f_2)o, (String)o2);
    }

    /**
     * Needs both the manager's s view and the web view to be non-null; if either is null, nothing
     * is changed and only the error call at the end runs. Otherwise the steps run in order: mutate
     * the views, record EXPANDED on both objects, publish the view in a static map, start the
     * modal activity, then fire the left-application callbacks.
     */
    private static final void expandAd(final jl.d_2 visxAdViewManager, final ql.c_2 visxWebView) {
        k_2.h(visxAdViewManager, "$manager");
        final View modalView = visxAdViewManager.s;
        if (modalView != null) {
            if (visxWebView != null) {
                final ViewGroup.LayoutParams layoutParams = modalView.getLayoutParams();
                // getLayoutParams returns null for a view that has no layout parameters yet, so
                // each assignment is guarded.
                if (layoutParams != null) {
                    layoutParams.width = -2;
                }
                // Later steps re-read s and M from the manager and null-check them again instead
                // of reusing the earlier local.
                final View modalView2 = visxAdViewManager.s;
                ViewGroup.LayoutParams layoutParams2;
                if (modalView2 != null) {
                    layoutParams2 = modalView2.getLayoutParams();
                }
                else {
                    layoutParams2 = null;
                }
                if (layoutParams2 != null) {
                    layoutParams2.height = -2;
                }
                final View modalView3 = visxAdViewManager.s;
                if (modalView3 != null) {
                    modalView3.bringToFront();
                }
                visxWebView.setClickable(true);
                visxWebView.setLongClickable(true);
                // a() runs before e is set to true, and both steps are skipped when M is null.
                final cm.a_2 impressionTracker = visxAdViewManager.M;
                if (impressionTracker != null) {
                    impressionTracker.a();
                }
                final cm.a_2 impressionTracker2 = visxAdViewManager.M;
                if (impressionTracker2 != null) {
                    impressionTracker2.e = true;
                }
                b2_2.f(visxAdViewManager, true);
                // The same EXPANDED value is stored on the web view and in the manager's H field,
                // so the two agree.
                final dm.d_2 expanded = dm.d_2.EXPANDED;
                visxWebView.setState(expanded);
                visxAdViewManager.H = expanded;
                // Keyed by n, the same string sent as the only intent extra below. The activity
                // receives just the id, while the view itself is placed in this static map.
                jl.d_2.f0.put(visxAdViewManager.n, visxAdViewManager.s);
                // Static read kept for its class-loading side effect; the value is not used.
                final int ignoredValue = VisxExpandAdModalActivity.g;
                final Context context = visxAdViewManager.m;
                // A null context stops execution here by throwing after the o call, so no later
                // step runs. The view changes and the map entry made above remain in place.
                if (context == null) {
                    k_2.o("context");
                    throw null;
                }
                final String adUnitId = visxAdViewManager.n;
                k_2.h(adUnitId, "adUnitId");
                final Intent intent = new Intent(context, (Class)VisxExpandAdModalActivity.class);
                intent.putExtra("ad_unit_id_key", adUnitId);
                intent.setFlags(268435456);
                // If context is not an Activity, the cast throws after startActivity has already
                // been called. The catch logs that failure, or any start failure, and execution
                // continues.
                try {
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(0, 0);
                }
                catch (Exception ex) {
                    Log.d("VISX_SDK --->", "VisxExpandAdModalActivity start failed. ", (Throwable)ex);
                }
                // Both left-application callbacks fire whether or not the activity started,
                // because start failures are caught above.
                visxAdViewManager.n().onAdLeftApplication();
                visxAdViewManager.J.onAdLeftApplication();
                // Static read kept for its class-loading side effect; the value is not used.
                final HashMap ignoredMap = tl.a_2.c;
                q1_2.f(4, "ExpandHandler", "MraidExpandSuccess", tl.b_2.DEBUG, "initExpand", visxAdViewManager);
                return;
            }
        }
        // Reached when s or the web view is null; no view state has been changed before this call.
        yl.d_2.a(visxAdViewManager, "VisxAdContainer and/or VisxAdView are null");
    }
}
