/*
 * Bundles an opcode with a single receiver so the call can be posted as a Runnable. run() switches
 * on the opcode, casts target to the type that branch expects and acts on it. Most branches hand
 * the receiver to a static helper. Opcode 0 refreshes the vendor-list adapter, and opcode 1 syncs
 * stored app locales with the system locale service. Opcode 9 releases a waiting CountDownLatch,
 * and opcode 10 finishes an activity.
 */
package app.consent4;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.u7_2;
import com.inmobi.media.d7_2;
import com.taltator.addapptr.internal.ad.Ad;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$a;

import java.util.concurrent.CountDownLatch;

import localelist.AppLocales;
import localelist.PlatformLocales;
import localelist.PlatformSupport;
import localesync.LocaleState;
import localesync.LocaleStorage;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import tasks.ScheduledTask;

// Runs the action selected by opcode on a single target.
public final class TaskRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    /**
     * Parameter order is target first and opcode second, unlike ActionRunnable, which takes the
     * opcode first.
     */
    public TaskRunnable(Object target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0:
                VendorListFragment2 vendorListFragment2 = (VendorListFragment2) target;
                IabTCFVendorListAdapter iabTCFVendorListAdapter = vendorListFragment2.adapter;
                // If the adapter has not been created yet, nothing happens and disclosureState
                // keeps its previous value. The move from 1 to 2 therefore happens only once the
                // adapter exists.
                if (iabTCFVendorListAdapter != null) {
                    iabTCFVendorListAdapter.notifyDataSetChanged();
                    // State 2 follows the 1 that ActionRunnable opcode 0 sets after merging
                    // disclosures.
                    vendorListFragment2.disclosureState = 2;
                }
                return;
            case 1:
                // Hands the stored app locales to the system locale service once, then marks them synced.
                Context context = (Context) target;
                // Below API 33 the whole sync is skipped, but localesSynced is still set at the
                // end, so the task counts as done.
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleStorage.TaskQueue taskQueue = LocaleState.taskQueue;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The value 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. Because the
                    // holder service is enabled at the end of this block, any later run skips
                    // straight to setting localesSynced.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocales appLocales;
                        // Current app locales come from the platform locale manager when it is
                        // available, otherwise from the in-memory copy. Both paths fall back to
                        // EMPTY instead of leaving null.
                        if (PlatformSupport.hasLocaleManager()) {
                            Object localeManager = LocaleState.getLocaleManager();
                            if (localeManager != null) {
                                LocaleList localeList = LocaleState.LocaleManagerCalls.getApplicationLocales(localeManager);
                                appLocales = new AppLocales(new PlatformLocales(localeList));
                            } else {
                                appLocales = AppLocales.EMPTY;
                            }
                        } else {
                            appLocales = LocaleState.storedLocales;
                            if (appLocales == null) {
                                appLocales = AppLocales.EMPTY;
                            }
                        }
                        // Stored tags are pushed to the system only when no app locales are
                        // currently reported, so locales that are already set are not overwritten.
                        if (appLocales.isEmpty()) {
                            String languageTags = LocaleStorage.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            // If the locale service is unavailable, the stored tags are not
                            // applied, yet the component is still enabled below, so this sync is
                            // not attempted again.
                            if (systemService != null) {
                                LocaleState.LocaleManagerCalls.setApplicationLocales(systemService, LocaleState.LocaleLists.forLanguageTags(languageTags));
                            }
                        }
                        // The flag 1 is PackageManager.DONT_KILL_APP, so enabling the component
                        // does not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This is set on every path through this case, whether or not any locales were
                // written.
                LocaleState.localesSynced = true;
                return;
            case 2:
                com.applovin.impl.sdk.a.g_2.s((com.applovin.impl.sdk.a.g_2) target);
                return;
            case 3:
                com.applovin.impl.sdk.n_2.h((com.applovin.impl.sdk.n_2) target);
                return;
            case 4:
                com.applovin.impl.sdk.utils.u_2.h((com.applovin.impl.sdk.utils.u_2.a_2) target);
                return;
            case 5:
                u7_2.a((c7_2) target);
                return;
            case 6:
                ((ScheduledTask) target).execute(false);
                return;
            case 7:
                d7_2.b((d7_2) target);
                return;
            case 8:
                Ad.e((Ad) target);
                return;
            case 9:
                // The effect of this branch is one countDown on the latch; a thread blocked in
                // await() resumes once the count reaches zero.
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                ((CountDownLatch) target).countDown();
                return;
            case 10:
                ((TestSuiteActivity) target).finish();
                return;
            case 11:
                SmaatoSdkRepository.g((Consumer) target);
                return;
            case 12:
                OMVideoViewabilityTracker.a((View) target);
                return;
            case 13:
                VastVideoAdPlayerView.d((VastVideoAdPlayerView) target);
                return;
            case 14:
                BannerAd$a.f((BannerAd) target);
                return;
            case 15:
                com.vungle.ads.internal.presenter.d_2.d((com.vungle.ads.internal.presenter.d_2) target);
                return;
            case 16:
                VastInterstitialActivity.b((VastInterstitialActivity) target);
                return;
            // Reached by opcode 17 and by any other value not listed above.
            default:
                MRAIDView.c((MRAIDView) target);
                return;
        }
    }
}
