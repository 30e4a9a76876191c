/*
 * Routes a view click to one of several handlers chosen by a kind number fixed at construction,
 * casting the shared target to the type that kind expects. One branch records a vendor consent
 * change, restyles the checkbox and emits a consent event; others open a vendor list, close a
 * dialog and report a result, or forward the click and view to a handler on the target.
 */
package app.consent.ui;

import android.view.View;

import com.inmobi.media.c7_2;
import com.taltator.addapptr.internal.ad.nativeads.InMobiNativeAd;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import event.ConsentEvent;

import listener.ResultListener;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class ClickRouter implements View.OnClickListener {

    private final int kind;
    /**
     * Must match kind: a target of another type makes onClick throw ClassCastException.
     */
    private final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which target type this listener forwards the click to
        switch (kind) {
            case 0:
                ConsentBottomSheet sheet = (ConsentBottomSheet) target;
                // Consent is stored before the event is built, so listeners see an already-saved
                // state.
                sheet.consentManager.updateVendorConsent(
                        "general", sheet.vendorId, sheet.checkBox.isChecked());
                if (sheet.checkBox.isChecked()) {
                    sheet.markSelected(sheet.checkBox);
                } else {
                    sheet.markUnselected(sheet.checkBox);
                }
                String vendorId = sheet.vendorJson.optString("VendorCustomId");
                ConsentEvent event = new ConsentEvent(15);
                event.vendorId = vendorId;
                // The status is read from the checkbox after the update, giving 1 when checked and
                // 0 when not.
                event.consentStatus = sheet.checkBox.isChecked() ? 1 : 0;
                event.group = "general";
                if (sheet.eventListener != null) {
                    sheet.eventListener.emit(event);
                } else {
                    // Without a listener the event is dropped and only logged, because the consent
                    // itself is already saved.
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                return;
            case 1:
                OtListFragment f = (OtListFragment) target;
                f.showVendorList();
                return;
            case 2:
                OtDialogFragment of = (OtDialogFragment) target;
                // The dialog is closed before the callback runs, and the callback is skipped when
                // null.
                of.dismiss();
                ResultListener resultListener = of.callback;
                if (resultListener != null) {
                    resultListener.onResult(6);
                    return;
                }
                return;
            case 3:
                com.zalnenor.android.min.k0_2.c((com.zalnenor.android.min.k0_2) target, view);
                return;
            case 4:
                c7_2.a((c7_2) target, view);
                return;
            case 5:
                InMobiNativeAd.m((InMobiNativeAd) target, view);
                return;
            // Any kind other than 0 to 5 lands here.
            default:
                PNAPIContentInfoView.a((PNAPIContentInfoView) target, view);
                return;
        }
    }

}
