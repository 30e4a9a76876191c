/*
 * Routes a click by kind to an action on the target, which each branch casts to the type it
 * expects. Kinds 0 and 1 close the banner or a consent dialog, and kind 2 confirms the vendor
 * list. Kinds 3 and 5, and any kind not listed, forward the click to ad view handlers. Kind 4 only
 * casts its target.
 */
package app.consent.ui;

import android.view.View;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;

import event.ConsentEvent;

import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.views.CloseableContainer;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BannerFragment self = (BannerFragment) target;
                self.acceptConsent(true, "Banner - Close");
                break;
            }
            case 1: {
                ConsentDialog self = (ConsentDialog) target;
                self.dismiss();
                break;
            }
            case 2: {
                VendorListFragment self = (VendorListFragment) target;

                OTPublishersHeadlessSDK otSDK = self.getViewModel().otPublishersHeadlessSDK;
                // Consent is saved only when the SDK is present, but the events and the dismissal
                // below run either way.
                if (otSDK != null) {
                    otSDK.saveConsent("VendorList - Confirm");
                }

                // Two events are logged in order: code 14, then code 17, which carries the same
                // action label that was passed to saveConsent.
                ConsentEvent evt = new ConsentEvent(14);
                self.eventLogger.log(evt, self.eventSource);

                ConsentEvent actionEvt = new ConsentEvent(17);
                actionEvt.actionName = "VendorList - Confirm";
                self.eventLogger.log(actionEvt, self.eventSource);
                // Dismissal comes last, after both events are logged, with result code 1.
                self.dismissWithCode(1);
                break;
            }
            case 3: {
                WatermarkImageButton.a((WatermarkImageButton) target, v);
                break;
            }
            case 4: {
                VisxLandingPageModal self = (VisxLandingPageModal) target;
                break;
            }
            case 5: {
                NativeAd self = (NativeAd) target;

                self.onNativeClick(v);
                break;
            }
            default: {
                CloseableContainer self = (CloseableContainer) target;
                CloseableContainer.a(self, v);
                break;
            }
        }
    }
}
