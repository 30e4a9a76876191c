/*
 * Routes one view click to one of six actions chosen by kind, casting target to the type that
 * branch expects. Any kind other than 0 to 4 takes the default branch.
 */
package app.consent.ui;

import android.view.View;

import com.inmobi.media.p8_2;
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;

import controls.ActionView;
import event.ConsentEvent;
import event.EventSource;
import kotlin.jvm.internal.Intrinsics;
import tracking.ConsentEventLogger;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

/**
 * Shared click listener; {@code kind} selects which body runs for {@code target}.
 */
public final class ClickListenerAdapter implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object t = target;
        switch (kind) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment) t;
                BannerFragment.Companion companion = BannerFragment.Companion;
                Intrinsics.checkNotNullParameter(bannerFragment, "this$0");
                // A close click on the banner is handled as accepting consent, with true and a
                // label string passed along.
                bannerFragment.acceptConsent(true, "Banner - Close");
                return;
            case 1:
                VendorListFragment fragment = (VendorListFragment) t;
                VendorListFragment.VendorListBinding vendorListBinding = VendorListFragment.binding;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is built from code 13 and logged with the fragment's event source
                // before navigating to destination 3, so it is recorded even if navigation changes
                // the screen.
                ConsentEvent open = new ConsentEvent(13);
                EventSource delete = fragment.eventSource;
                fragment.vendorsFragment.getClass();
                ConsentEventLogger.log(open, delete);
                fragment.navigate(3);
                return;
            case 2:
                ((ActionView) t).performAction();
                return;
            case 3:
                p8_2.a((p8_2) t, view);
                return;
            case 4:
                VisxLandingPageModal visxLandingPageModal = (VisxLandingPageModal) t;
                int i = VisxLandingPageModal.b;
                Intrinsics.checkNotNullParameter(visxLandingPageModal, "this$0");
                // After the null check on the target, this branch performs no further action.
                return;
            default:
                // Forwards both the target and the clicked view.
                ViewControllerVast.a((ViewControllerVast) t, view);
                return;
        }
    }

    public ClickListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
