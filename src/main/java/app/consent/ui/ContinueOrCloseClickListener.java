/*
 * Routes a click by kind to an action on the target, which each branch casts to the type it
 * expects. Kind 0 accepts consent on a BannerFragment under the label for continuing without
 * accepting. Kinds 1 and 3 pass the clicked view to static handlers of their target types. Every
 * other kind, including 2, only casts the target to a landing page modal.
 */
package app.consent.ui;

import android.view.View;

import com.smaato.sdk.richmedia.widget.ClosableView;
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class ContinueOrCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ContinueOrCloseClickListener(Object target, int kind) {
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
                com.applovin.impl.a.a.a_2 self = (com.applovin.impl.a.a.a_2) target;
                com.applovin.impl.a.a.a_2.e(self, v);
                break;
            }
            case 3: {
                ClosableView self = (ClosableView) target;
                ClosableView.a(self, v);
                break;
            }
            default: {
                VisxLandingPageModal self = (VisxLandingPageModal) target;
                break;
            }
        }
    }
}
