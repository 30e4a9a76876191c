/*
 * Runs one of eighteen deferred actions chosen by an integer index, each using a captured target
 * and argument. run() casts both to the types the branch expects and calls a static helper or a
 * method on the target. A few branches do their own work: completing a messaging task, building
 * and passing a script, reporting a banner failure or reporting an expired ad. Index 0 checks its
 * values and throws, and indices above 16 and negatives go to the default branch.
 */
package app.runnables;

import sdk.util.EventLogger;

import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.zalnenor.android.min.n5_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iab.omid.library.feedad.adsession.media.VastProperties;
import com.rtb.sdk.RTBBannerView;
import com.rtb.sdk.RTBBannerViewDelegate;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.zendelia.visx.sdk.adview.tracker.ActionTracker;

import java.util.List;

import org.json.JSONObject;

import dx.Intrinsics;
import ad.view.VisxAdViewManager;
import visx.ActionTrackerImpl;
import tl.LogLevel;

public final class TripleTaskRunnable implements Runnable {

    /**
     * Both values are cast per branch, so their types must match what the branch for caseIndex
     * reads.
     */
    public final Object target;
    public final Object argument;
    public final int caseIndex;

    public TripleTaskRunnable(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                SqlQueryInterceptor interceptor = (SqlQueryInterceptor) this.target;
                String sql = (String) this.argument;
                // Index 0 checks the interceptor and the SQL string, then throws without using
                // either further.
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // always fails with a NullPointerException
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) this.target, (Exception) this.argument);
                break;

            case 2:
                com.applovin.impl.adview.activity.b.a_2.g((com.applovin.impl.adview.n_2) this.target, (Runnable) this.argument);
                break;

            case 3:
                com.applovin.impl.adview.b_2.u((com.applovin.impl.adview.b_2) this.target, (WebView) this.argument);
                break;

            case 4:
                com.applovin.impl.adview.q_2.e((com.applovin.impl.adview.q_2) this.target, (AppLovinAd) this.argument);
                break;

            case 5:
                com.applovin.impl.mediation.d.f_2.i((com.applovin.impl.mediation.d.f_2) this.target, (MaxErrorImpl) this.argument);
                break;

            case 6:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                break;
            case 7:
                n5_2.b((n5_2) this.target, (VastProperties) this.argument);
                break;

            case 8: {
                com.google.android.exoplayer2.drm.e_2.a_2 pair = (com.google.android.exoplayer2.drm.e_2.a_2) this.target;
                ((com.google.android.exoplayer2.drm.e_2) this.argument).O(pair.a, pair.b);
                break;
            }

            case 9: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                // Any Exception from a() becomes the task's failure instead of escaping run(), so
                // listeners on the task see either a result or that exception. An Error is not
                // caught and leaves the task incomplete.
                try {
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }

            case 10:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (JSONObject) this.argument);
                break;

            case 11: {
                com.ironsource.sdk.controller.t_2 controller = (com.ironsource.sdk.controller.t_2) this.target;
                String message = (String) this.argument;
                // The message and the controller's k() value build the script, which is then
                // handed to the a method of the V field. If building the script throws, V is never
                // reached.
                String script = new com.ironsource.sdk.controller.l_2.b_2(message, controller.k()).a();
                controller.V.a(script);
                break;
            }

            case 12: {
                RTBBannerView view = (RTBBannerView) this.target;
                String errorMessage = (String) this.argument;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(errorMessage, "$errorMessage");
                RTBBannerViewDelegate delegate = view.e;
                // With no delegate set, the failure message is dropped and nothing else is
                // notified.
                if (delegate != null) {
                    delegate.bannerViewDidFailToReceiveAd(view, errorMessage);
                }
                break;
            }

            case 13:
                SmaatoSdkRepository.a((SmaatoSdkRepository) this.target, (List) this.argument);
                break;

            case 14:
                EventListenerNotifications.h((EventListenerNotifications) this.target, (Consumer) this.argument);
                break;

            case 15:
                VastElementView.g((VastElementView) this.target, (String) this.argument);
                break;

            case 16:
                BaseAd.b((BaseAd) this.target, (VungleError) this.argument);
                break;

            default: {
                ActionTrackerImpl internalActionTracker = (ActionTrackerImpl) this.target;
                VisxAdViewManager manager = (VisxAdViewManager) this.argument;
                Intrinsics.checkNotNullParameter(internalActionTracker, "$internalActionTracker");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                // Nothing happens unless the tracker's expired flag is set. In that case the
                // expiry is logged at notice level, and the manager's action tracker receives a
                // load failure with code 501 and true, reporting that the ad was shown after its
                // expiration timeout.
                if (internalActionTracker.expired) {
                    EventLogger.log(2, "ExpirationTimeoutUtil", "AdViewHasExpired", LogLevel.NOTICE, "startExpirationTimeout",
                            manager);
                    ActionTracker tracker = manager.getActionTracker();
                    tracker.onAdLoadingFailed(manager,
                            "VIS.X: Ad has been rendered but impression is already expired. Please make sure to display called ads within expiration timeout. Get in touch with YOC additional support.",
                            501, true);
                }
                break;
            }
        }
    }
}
