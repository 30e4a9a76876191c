/*
 * Routes a click by kind to one of seven actions on the target object, which each branch casts to
 * the type it expects. Kind 0 accepts consent from the banner and kind 1 opens the purpose filter
 * dialog from the vendor list. Kind 2 forwards to a static handler, kinds 3 and 4 close an ad view
 * or a sticky ad, and kind 5 finishes a landing page modal. Any other kind applies a resize.
 */
package app.consent.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import ad.view.VisxAdViewManager;
import ads.mraid.handlers.ResizeHandler;
import ads.callbacks.BooleanParser;
import ad.understitial.StickyHandler;
import ads.webview.VisxWebView;

import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BannerFragment self = (BannerFragment) target;

                self.acceptConsent(true, "Banner - Continue Without Accepting");
                break;
            }
            case 1: {
                VendorListFragment self = (VendorListFragment) target;
                // Open purpose list dialog
                PurposeListFragment purposeListFragment = self.purposeListFragment;
                // A null purposeListFragment is reported under that field name, and the click ends
                // with an exception.
                if (purposeListFragment == null) {
                    dx.k_2.o("purposeListFragment");
                    throw null;
                }
                // The isAdded check keeps a second tap from adding the fragment again while it is
                // already shown.
                if (!purposeListFragment.isAdded()) {
                    // The filter is read from the view model and set on the fragment before show
                    // is called.
                    final String str = (String) BooleanParser.requireValue(self.getViewModel().purposeFilter);
                    purposeListFragment.purposeFilter = str;

                    DialogFragment dialog = self.purposeListFragment;
                    if (dialog == null) {
                        dx.k_2.o("purposeListFragment");
                        throw null;
                    }
                    dialog.show(self.getParentFragmentManager(), "OT_VENDOR_FILTER");
                }
                break;
            }
            case 2: {
                com.zalnenor.android.min.k0_2 self = (com.zalnenor.android.min.k0_2) target;

                com.zalnenor.android.min.k0_2.a(self, v);
                break;
            }
            case 3: {
                VisxAdViewManager self = (VisxAdViewManager) target;

                VisxWebView webView = self.webView;
                // The focused element type is reset to empty before the close handler and
                // closeAdView run. When there is no web view, only this step is skipped.
                if (webView != null) {
                    webView.setFocusedElementType("");
                }
                self.closeHandler.close();
                self.closeAdView();
                break;
            }
            case 4: {
                StickyHandler self = (StickyHandler) target;
                // The tracker is told that the sticky ad will close before the effect is cleared
                // and the handler is marked inactive.
                self.manager.getActionTracker().stickyAdWillBeClosed(self.manager);
                self.clearStickyEffect();
                self.active = false;
                break;
            }
            case 5: {
                VisxLandingPageModal self = (VisxLandingPageModal) target;
                self.finish();
                break;
            }
            default: {
                ResizeHandler self = (ResizeHandler) target;
                self.applyResize();
                break;
            }
        }
    }
}
