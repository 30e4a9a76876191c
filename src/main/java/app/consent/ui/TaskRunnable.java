/*
 * Runs one of many deferred actions selected by the kind fixed at construction, casting target to
 * whatever that kind expects, so a mismatched kind and target throws ClassCastException when run.
 * Most kinds hand the target to a single method. A few carry inline logic: refreshing the SDK
 * list's search view, building emoji font metadata and reporting success or failure to a callback,
 * registering a Room invalidation callback, and setting up a LevelPlay native ad once and then
 * loading it. Any kind not listed, 15 and 16 among them, reaches the default branch, which expects
 * a HyBidAdView.
 */
package app.consent.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.r5_2;
import com.inmobi.media.v7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.taltator.addapptr.internal.FullscreenPlacementAbstract;
import com.taltator.addapptr.internal.module.RetryingRequestListener;
import com.ironsource.l9_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.n9_2;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import databinding.SdkListBinding;
import deferred.DeferredTask;
import fonts.FontInfo;
import internal.Intrinsics;
import lang.Unit;
import tracing.TraceSections;
import typeface.TypefaceFactory;
import typeface.TypefaceUtil;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.views.HyBidAdView;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind runs a different action on the target.
    @Override
    public final void run() {
        Unit unit;
        switch (this.kind) {
            case 0:
                OtListFragment this$0 = (OtListFragment) this.target;
                int classInit = OtListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SdkListBinding binding = this$0.binding;
                // The search view gets the view model's current searchQuery with true; binding
                // must be non-null by the time this runs.
                Intrinsics.checkNotNull(binding);
                binding.content.sdkSearchView.t(this$0.getViewModel().searchQuery, true);
                return;
            case 1:
                androidx.activity.m_2.a((androidx.activity.m_2) this.target);
                return;

            case 2:
                androidx.emoji2.text.n_2.b_2 loader = (androidx.emoji2.text.n_2.b_2) this.target;
                // With no callback in h there is nothing to report to, so loading stops before any
                // font work; the check holds loader.d's monitor, which also guards every later
                // read of h.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // The FontInfo returned by d() must have resultCode 0; any other code, say 1,
                    // becomes a RuntimeException reading fetchFonts result is not OK. (1), which
                    // the outer catch passes to the failure callback.
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.p_2 metadataRepo;
                    try {
                        int traceInit = TraceSections.CLASS_INIT;
                        // Each beginSection is closed by an endSection in a finally block, so
                        // trace sections stay balanced even when creating the typeface or parsing
                        // the metadata throws.
                        TraceSections.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.n_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        Typeface typeface = TypefaceFactory.IMPL.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = TypefaceUtil.mapFile(loader.a, fontInfo.uri);
                        // The typeface and the memory-mapped font file are both required; if
                        // either is null, the failure path runs instead of building the metadata
                        // repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceSections.Impl.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.p_2(typeface, androidx.emoji2.text.o_2.a(buffer));
                        } finally {
                            int innerTraceInit = TraceSections.CLASS_INIT;
                            TraceSections.Impl.endSection();
                        }
                    } finally {
                        int outerTraceInit = TraceSections.CLASS_INIT;
                        TraceSections.Impl.endSection();
                    }
                    // h is read again under the monitor and may be null by now, in which case the
                    // built metadata is dropped; loader.b() runs after the callback on both the
                    // success and the failure path.
                    synchronized (loader.d) {
                        androidx.emoji2.text.g_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.g_2.i_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                androidx.room.f_2 client = (androidx.room.f_2) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    androidx.room.c_2 service = client.f;
                    // With no service in f nothing is registered; otherwise the value of
                    // service.f(g, a) is stored in d before observer e is added to tracker b.
                    if (service != null) {
                        client.d = service.f(client.g, client.a);
                        androidx.room.d_2 tracker = client.b;
                        androidx.room.d_2.c_2 observer = client.e;
                        if (observer != null) {
                            tracker.a(observer);
                            return;
                        } else {
                            // A null observer e throws an uninitialized-property exception, which
                            // the RemoteException catch does not intercept.
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                    }
                    return;
                } catch (RemoteException exception) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", exception);
                    return;
                }
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 5:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) this.target);
                return;
            case 6:
                com.applovin.impl.adview.activity.b.b_2.n((com.applovin.impl.adview.activity.b.b_2) this.target);
                return;
            case 7:
                com.applovin.impl.adview.activity.b.f_2.p((com.applovin.impl.adview.activity.b.f_2) this.target);
                return;
            case 8:
                com.applovin.impl.sdk.a.f_2.a((com.applovin.impl.sdk.a.f_2) this.target);
                return;
            case 9:
                ((WebView) this.target).destroy();
                return;
            case 10:
                com.applovin.impl.sdk.e.p_2.a((com.applovin.impl.sdk.e.p_2) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.n_2.j((com.applovin.impl.sdk.n_2) this.target);
                return;
            case 12:
                com.applovin.impl.sdk.q_2.i((com.applovin.impl.sdk.q_2) this.target);
                return;
            case 13:
                ((com.zalnenor.android.min.l1_2) this.target).l();
                return;
            case 14:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int dashInit = DashMediaSource.O;
                dashMediaSource.u();
                return;
            case 17:
                r5_2.a((r5_2) this.target);
                return;
            case 18:
                v7_2.a((WeakReference) this.target);
                return;
            case 19:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 20:
                FullscreenPlacementAbstract.b((FullscreenPlacementAbstract) this.target);
                return;
            case 21:
                RetryingRequestListener.a((RetryingRequestListener) this.target);
                return;
            case 22:
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) this.target;
                Intrinsics.checkNotNullParameter(levelPlayNativeAd, "this$0");
                // compareAndSet lets only the first run that finds g false do the setup: it
                // fetches an ad unit into d and, if one exists, registers this ad with it and
                // stores the named placement, wrapped in a Placement, in b.
                if (levelPlayNativeAd.g.compareAndSet(false, true)) {
                    l9_2 adUnit = com.ironsource.mediationsdk.p_2.o().i();
                    levelPlayNativeAd.d = adUnit;
                    if (adUnit != null) {
                        adUnit.a(levelPlayNativeAd);
                        n9_2 placement = com.ironsource.mediationsdk.p_2.o().o(levelPlayNativeAd.a);
                        Intrinsics.checkNotNullExpressionValue(placement, "getInstance().getNativeAdPlacement(mPlacementName)");
                        levelPlayNativeAd.b = new Placement(placement);
                    }
                }
                // g stays true after the first run, so d is fetched at most once per ad; if it
                // came back null, this run and every later one take the failure branch.
                l9_2 loadedUnit = levelPlayNativeAd.d;
                if (loadedUnit != null) {
                    loadedUnit.a(levelPlayNativeAd.b);
                    // unit only records whether the load call ran; null means there was no ad
                    // unit.
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                NativeAdLoadListener nativeAdLoadListener;
                // The failure goes to the load listener c as an init-failed error for Native Ad
                // when c is set; with no listener it is not reported.
                if (unit == null && (nativeAdLoadListener = levelPlayNativeAd.c) != null) {
                    nativeAdLoadListener.onAdLoadFailed(levelPlayNativeAd, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"));
                    return;
                }
                return;
            case 23:
                BannerViewModel.o((BannerViewModel) this.target);
                return;
            case 24:
                ExpirationBasedDnsResourceCache.a((ExpirationBasedDnsResourceCache) this.target);
                return;
            case 25:
                ShowOperationState.c((ShowOperationState) this.target);
                return;
            case 26:
                DeferredTask.execute((DeferredTask) this.target);
                return;
            case 27:
                MRAIDInterstitial.i((MRAIDInterstitial) this.target);
                return;
            default:
                HyBidAdView.a((HyBidAdView) this.target);
                return;
        }
    }
}
