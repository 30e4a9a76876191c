/*
 * Packs a numbered operation with a receiver and one argument so the call can be queued as a plain
 * Runnable and performed later by run(). The opcode picks one branch of a switch, and each branch
 * casts target and argument to the types it expects. Most branches pass both to a static helper;
 * opcode 0 and opcode 9 do their work inline. Opcode 0 parses a fetched vendor-list body, merges
 * it with the latest vendor list and stores the result on the owning fragment's adapter. Opcode 9
 * forwards a native-ad load failure to the ad's listener. Callers must pair each opcode with
 * matching object types, or run() throws ClassCastException.
 */
package app.consent4;

import android.content.Context;
import android.content.Intent;
import android.util.LongSparseArray;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import com.applovin.impl.sdk.ae_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f9_2;
import com.zalnenor.android.min.k8_2;
import com.inmobi.media.r5_2;
import com.taltator.addapptr.AATKitNetworkImpression;
import com.taltator.addapptr.internal.ad.Ad;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.BannerAd;
import com.vungle.ads.VungleError;

import java.util.Map;

import org.json.JSONObject;

import dispatch.Message;
import dispatch.Subscriber;
import http.HttpResponse;
import ads.callbacks.ErrorLogger;
import v4.PlatformResult;
import vendorlist.IabVendorListResponse;

// Runs the action selected by opcode on a target and one argument.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run() and is fixed at construction.
     */
    public final int opcode;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast that branch applies.
     */
    public final Object target;
    /**
     * Single argument for the branch; its expected type also depends on opcode.
     */
    public final Object argument;

    public ActionRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            case 0:
                VendorListController vendorListController = (VendorListController) target;
                HttpResponse value = (HttpResponse) argument;
                VendorListFragment2 vendorListFragment2 = vendorListController.fragment;
                try {
                    // A null body leaves the fragment untouched and disclosureState unchanged, and
                    // the case simply returns.
                    if (value.body != null) {
                        // The body is cast to String, so a body of any other type throws
                        // ClassCastException, which the catch below handles the same way as
                        // malformed JSON.
                        JSONObject vlData = new JSONObject((String) value.body);
                        JSONObject vdPurposesData = vendorListFragment2.mergeDisclosures(IabVendorListResponse.latest(), vlData);
                        vendorListFragment2.adapter.purposesData = vdPurposesData;
                        // State 1 marks merged disclosure data as ready in the adapter;
                        // TaskRunnable opcode 0 later refreshes the adapter and moves the state to
                        // 2.
                        vendorListFragment2.disclosureState = 1;
                    }
                    return;
                } catch (Exception e) {
                    // Any failure here, such as malformed JSON or an exception from the merge, is
                    // logged through ErrorLogger and swallowed, so run() returns normally.
                    ErrorLogger.log(e, new StringBuilder("Error while fetching IAB Vendor Disclosure details:  "), 6, "TV Vendor");
                    return;
                }
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.j_2.a((AndroidComposeViewAccessibilityDelegateCompat) target, (LongSparseArray) argument);
                return;
            case 2:
                ae_2.a((ae_2) target, (WebView) argument);
                return;
            case 3:
                f9_2.a((f9_2) target, (Boolean) argument);
                return;
            case 4:
                k8_2.a((c7_2) target, argument);
                return;
            // The target is a map entry whose key is the subscriber; only the key is used, and the
            // argument is delivered to it as the message.
            case 5:
                ((Subscriber) ((Map.Entry) target).getKey()).deliver((Message) argument);
                return;
            case 6:
                com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.e_2) target, (Map) argument);
                return;
            case 7:
                r5_2.b((r5_2) target, (String) argument);
                return;
            case 8:
                Ad.j((Ad) target, (AATKitNetworkImpression) argument);
                return;
            case 9:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) target;
                IronSourceError ironSourceError = (IronSourceError) argument;
                // The listener may be unset; when it is null, the load failure is dropped without
                // any callback.
                NativeAdLoadListener nativeAdLoadListener = nativeAd.c;
                if (nativeAdLoadListener != null) {
                    nativeAdLoadListener.onAdLoadFailed(nativeAd, ironSourceError);
                }
                return;
            case 10:
                SmaatoSdkRepository.e((Consumer) target, (Exception) argument);
                return;
            case 11:
                Intents.a((Context) target, (Intent) argument);
                return;
            case 12:
                BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                return;
            case 13:
                BannerAd.d((BannerAd) target, (VungleError) argument);
                return;
            case 14:
                com.vungle.ads.internal.f_2.a((com.vungle.ads.r_2) target, (VungleError) argument);
                return;
            // Every opcode not matched above lands here, including negative values and values
            // above 14.
            default:
                com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2) target, (PlatformResult) argument);
                return;
        }
    }
}
