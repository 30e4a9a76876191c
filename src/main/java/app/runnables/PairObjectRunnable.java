/*
 * Defers one of many unrelated actions, chosen by an integer index, to whatever thread or executor
 * runs it, each action needing one captured object. The constructor stores the object and index;
 * run() switches on the index, casts the object to that branch's type, and then calls a method on
 * it, passes it to a static helper or works on its fields directly. Index 0 checks its value and
 * throws, and every index above 24 or below 0 goes to the default branch.
 */
package app.runnables;

import android.content.SharedPreferences;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.zalnenor.android.min.ta_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;
import com.inmobi.media.d7_2;
import com.inmobi.media.j1_2;
import com.taltator.addapptr.internal.AdLoader;
import com.taltator.addapptr.internal.ad.Ad;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$a;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import d5.DragHelper;
import dx.Intrinsics;
import app.display.LayoutUtils;
import app.mraid.JavaScriptBridge;
import tf.PreferencesQueue;

/**
 * Runnable that performs one of several actions on a single object, selected by the case index.
 */
public final class PairObjectRunnable implements Runnable {

    /**
     * The object each branch casts and acts on; its runtime type must match the type the branch
     * for caseIndex casts to, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the branch in run(); both fields are final, so one instance performs the same action
     * each time it runs.
     */
    public final int caseIndex;

    public PairObjectRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 does no work on the target beyond the parameter check before the throw,
                // so scheduling it only raises an exception on the running thread.
                Intrinsics.checkNotNullParameter((SqlQueryInterceptor) this.target, "this$0");
                // always fails with a NullPointerException
                throw null;

            case 1:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) this.target);
                break;

            case 2:
                com.applovin.impl.adview.activity.b.e_2.k((com.applovin.impl.adview.activity.b.e_2) this.target);
                break;

            case 3:
                MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.target);
                break;

            case 4:
                com.applovin.impl.mediation.d.e_2.l((com.applovin.impl.mediation.d.e_2) this.target);
                break;

            case 5:
                com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target);
                break;

            case 6:
                com.applovin.impl.sdk.utils.u_2.e((com.applovin.impl.sdk.utils.u_2.a_2) this.target);
                break;

            case 7:
                ((MediaEvents) this.target).skipped();
                break;

            case 8:
                ta_2.i((ta_2) this.target);
                break;

            case 9:
                ((CarouselLayoutManager) this.target).V0();
                break;

            case 10: {
                SideSheetBehavior.c_2 settleRunnable = (SideSheetBehavior.c_2) this.target;
                // Clears b before checking the helper. If the drag helper exists and reports it is
                // still settling, the branch calls a with the stored a value; otherwise, only when
                // the behavior's h equals 2, it passes that value to y. With a null helper and any
                // other h, the branch just leaves b false.
                settleRunnable.b = false;
                SideSheetBehavior behavior = settleRunnable.this$0;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.a(settleRunnable.a);
                } else if (behavior.h == 2) {
                    behavior.y(settleRunnable.a);
                }
                break;
            }

            case 11: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                FirebaseMessaging.a_2 autoInit = messaging.g;
                boolean enabled;
                // Locking the autoInit holder makes a() and the read of c see one consistent
                // state, and an explicit c value wins over the fallback. Example: c =
                // Boolean.FALSE gives enabled = false and skips d() even if h() would return true,
                // while c = null defers entirely to h().
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean autoInitEnabled = autoInit.c;
                    enabled = autoInitEnabled != null ? autoInitEnabled.booleanValue() : autoInit.this$0.a.h();
                }
                // d() runs after the lock is released, so it does not hold autoInit's monitor
                // while it works.
                if (enabled) {
                    messaging.d();
                }
                break;
            }

            case 12: {
                PreferencesQueue queue = (PreferencesQueue) this.target;
                // Holding the list's monitor keeps items from changing while they are joined, and
                // each item is followed by the separator, trailing one included. Example: items
                // ["a", "b"] with separator "," store "a,b,", and an empty list stores a
                // zero-length value under key.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously on the running thread, and its boolean result
                    // is not checked here.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }

            case 13:
                d7_2.e((d7_2) this.target);
                break;

            case 14:
                j1_2.e((j1_2) this.target);
                break;

            case 15:
                AdLoader.a((AdLoader) this.target);
                break;

            case 16:
                Ad.g((Ad) this.target);
                break;

            case 17: {
                ResizeManager resizeManager = (ResizeManager) this.target;
                Objects.onNotNull(resizeManager.e, new com.smaato.sdk.banner.viewmodel.h_2(resizeManager, 8));
                break;
            }

            case 18:
                VideoPlayerView.h((VideoPlayerView) this.target);
                break;

            case 19:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                break;

            case 20:
                BannerAd$a.e((BannerAd) this.target);
                break;

            case 21:
                com.vungle.ads.internal.presenter.d_2.a((com.vungle.ads.internal.presenter.d_2) this.target);
                break;

            case 22: {
                JavaScriptBridge bridge = (JavaScriptBridge) this.target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                LayoutUtils.setSize(bridge.manager.container, 0, 0);
                break;
            }

            case 23:
                MRAIDView.d((MRAIDView) this.target);
                break;

            case 24:
                VastRewardedActivity.b((VastRewardedActivity) this.target);
                break;

            // Every index not matched above, 25 and higher as well as negatives, lands here and is
            // cast to HyBidEndCardView.
            default:
                HyBidEndCardView.c((HyBidEndCardView) this.target);
                break;
        }
    }
}
