/*
 * Dispatches view clicks to one of three owners chosen by kind: the consent banner's allow-all
 * button, VisxExpandAdModalActivity, or HyBidEndCardView.
 */
package app.consent.ui;

import android.view.View;

import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import java.util.Objects;

import consentevents.ConsentEvent;
import consentutil.ConsentEventLogger;

public final class ClickDispatcher implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Allow-all saves consent first, then reports event 3 to the banner's listener, then
            // notifies and dismisses. Listeners therefore hear of the choice before the banner
            // closes.
            case 0:
                BannerFragment this$0 = (BannerFragment) this.owner;
                BannerFragment.Companion companion = BannerFragment.Companion;
                this$0.getViewModel().headlessSdk.saveConsent("Banner - Allow All");
                ConsentEvent eventAllowAll = new ConsentEvent(3);
                ConsentEventLogger eventLoggerAllowAll = this$0.viewUtils;
                Objects.requireNonNull(eventLoggerAllowAll);
                ConsentEventLogger.dispatch(eventAllowAll, this$0.listener);
                this$0.notifyAndDismiss("Banner - Allow All");
                break;
            case 1:
                VisxExpandAdModalActivity this$02 = (VisxExpandAdModalActivity) this.owner;
                int i = VisxExpandAdModalActivity.g;
                this$02.a();
                break;
            // Any kind other than 0 or 1, negative values included, goes to the end card view.
            default:
                HyBidEndCardView.d((HyBidEndCardView) this.owner, view);
                break;
        }
    }
}
