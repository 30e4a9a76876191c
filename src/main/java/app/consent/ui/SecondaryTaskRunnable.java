/*
 * Runs one of twenty actions chosen by the kind fixed at construction and casts target to the type
 * that kind expects, so kind and target must be paired correctly or run throws ClassCastException.
 * The consent kinds refresh the banner dialog's search view and activate a search field. The other
 * kinds invoke a function, execute a held task, or call a method or static helper on objects from
 * ad, profile installer and location libraries.
 */
package app.consent.ui;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.l8_2;
import com.inmobi.media.yb_2;
import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.internal.BannerCacheImplementation;
import com.taltator.addapptr.internal.ad.Ad;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity$b;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.utils.URLValidator;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import concurrent.DirectExecutor;
import input.SearchFieldController;
import internal.Intrinsics;
import tasks.TaskHolder;

public final class SecondaryTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SecondaryTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerDialogFragment this$0 = (BannerDialogFragment) this.target;
                BannerDialogFragment.Companion companion = BannerDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The binding and view model are looked up when the runnable runs, not when it is
                // created, so languageCode is the value current at that moment.
                this$0.getBinding().content.searchView.t(this$0.getViewModel().languageCode, true);
                return;
            case 1:
                ((Function0) this.target).invoke();
                return;
            case 2:
                androidx.profileinstaller.c_2.b((Context) this.target, new DirectExecutor(), androidx.profileinstaller.c_2.a, false);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.f_2.o((com.applovin.impl.adview.activity.b.f_2) this.target);
                return;
            case 4:
                MaxFullscreenAdImpl.k((MaxFullscreenAdImpl) this.target);
                return;
            case 5:
                com.applovin.impl.sdk.a.g_2.q((com.applovin.impl.sdk.a.g_2) this.target);
                return;
            case 6:
                ((TaskHolder) this.target).task.execute();
                return;
            case 7:
                ((SearchFieldController) this.target).setActive(true);
                return;
            case 8:
                com.inmobi.ads.controllers.d_2.D((com.inmobi.ads.controllers.d_2) this.target);
                return;
            case 9:
                com.inmobi.media.j1_2.f((com.inmobi.media.j1_2) this.target);
                return;
            case 10:
                l8_2.C((l8_2) this.target);
                return;
            case 11:
                // For kind 11, target must be a Map, which is handed to yb_2.a.
                yb_2.a((Map) this.target);
                return;
            case 12:
                BannerCacheImplementation.c((BannerCache.CacheStatusDelegate) this.target);
                return;
            case 13:
                Ad.d((Ad) this.target);
                return;
            case 14:
                ((AppBackgroundAwareHandler$a) this.target).this$0.unpauseAction();
                return;
            case 15:
                ((SmaatoSdkViewModel) this.target).onExecuteCtaLinkSuccess();
                return;
            case 16:
                ((InterstitialAdActivity$b) this.target).this$0.onCloseClicked();
                return;
            case 17:
                ((HyBidLocationManager) this.target).stopLocationUpdates();
                return;
            case 18:
                URLValidator.d((URLValidator.URLValidatorListener) this.target);
                return;
            // Every kind outside 0 to 18 lands here and needs a FileLoader as target.
            default:
                FileLoader.a((FileLoader) this.target);
                return;
        }
    }
}
