/*
 * Runs one of fifteen deferred actions chosen by an integer index, each on a single captured
 * object. run() casts the object to the type the branch expects and then calls a method on it or
 * passes it to a static helper; one branch works on the object's fields directly. Index 0 checks
 * its value and throws, and every index above 13 or below 0 goes to the default branch.
 */
package app.runnables;

import com.inmobi.media.wc_2;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.tappx.sdk.android.TappxBanner;

import dx.Intrinsics;
import app.smaato.handlers.CallbackDispatchConsumer;
import va.NoteViewModel;

/**
 * Runnable that performs one of several actions on a single object, selected by the case index.
 */
public final class SingleObjectRunnable implements Runnable {

    public final Object target;
    public final int caseIndex;
    public SingleObjectRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((SqlQueryInterceptor) this.target, "this$0");
                // always fails with a NullPointerException
                throw null;

            case 1:
                ((com.applovin.impl.a.a.b.a.b_2) this.target).notifyDataSetChanged();
                break;

            case 2:
                com.applovin.impl.adview.activity.b.e_2.p((com.applovin.impl.adview.activity.b.e_2) this.target);
                break;

            case 3:
                com.applovin.impl.adview.activity.b.g_2.p((com.applovin.impl.adview.activity.b.g_2) this.target);
                break;

            case 4:
                com.applovin.impl.sdk.e.s_2.c((com.applovin.impl.sdk.e.s_2) this.target);
                break;

            case 5:
                com.applovin.impl.sdk.n_2.g((com.applovin.impl.sdk.n_2) this.target);
                break;

            case 6:
                ((NoteViewModel) this.target).update();
                break;

            case 7: {
                com.google.android.exoplayer2.drm.b_2.d_2 reference = (com.google.android.exoplayer2.drm.b_2.d_2) this.target;
                // c works as a done flag. The first run passes the reference's a value to b's
                // session, if there is one, removes the reference from its owner's n collection
                // and sets c, so later runs on the same reference do nothing. A null b skips only
                // the session call.
                if (!reference.c) {
                    com.google.android.exoplayer2.drm.d_2 session = reference.b;
                    if (session != null) {
                        session.b(reference.a);
                    }
                    reference.this$0.n.remove(reference);
                    reference.c = true;
                }
                break;
            }

            case 8:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target);
                break;

            case 9:
                wc_2.a((wc_2) this.target);
                break;

            case 10:
                VersionBasedDnsResourceCache.c((VersionBasedDnsResourceCache) this.target);
                break;

            case 11:
                RewardedAdDelegate.r((RewardedAdDelegate) this.target);
                break;

            case 12:
                ((RichMediaWebView) this.target).destroy();
                break;

            case 13:
                // The beacon event goes to the c method first. Only then is the c field read
                // through get(), and Objects.onNotNull receives that value along with a new
                // consumer built with index 7.
                VastVideoPlayerModel model = (VastVideoPlayerModel) this.target;
                model.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
                Objects.onNotNull(model.c.get(), new CallbackDispatchConsumer(7));
                break;

            // Indices 14 and up, plus negatives, are cast to TappxBanner here.
            default:
                TappxBanner.b((TappxBanner) this.target);
                break;
        }
    }
}
