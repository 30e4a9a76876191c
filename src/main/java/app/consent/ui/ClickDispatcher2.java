/*
 * Routes a click to one of several actions chosen by the kind fixed at construction, with target
 * cast to the type that kind expects, so a mismatched pair throws ClassCastException on click.
 * Kind 0 rejects all consent from the banner, kind 1 reports a vendor consent switch and kind 3
 * clears a search field. Kinds 2 and 4 pass the target and view to a static method, and any kind
 * above 4 goes to the default branch with a SmaatoSdkViewDelegate.
 */
package app.consent.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ogury.ed.internal.bl_2;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;

import events.ConsentEvent;
import events.EventSource;
import input.SearchFieldController;
import internal.Intrinsics;
import logging.ConsentEventLogger;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BannerFragment this$0 = (BannerFragment) this.target;
                BannerFragment.Companion companion = BannerFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Consent is saved before the event is logged and the banner is closed, and
                // saveConsent and closeBanner get the same source string.
                this$0.getViewModel().headlessSdk.saveConsent("Banner - Reject All");
                ConsentEvent consentEvent = new ConsentEvent(4);
                EventSource eventSource = this$0.eventListener;
                // getClass() runs only so that a null eventLogger throws NullPointerException
                // before send.
                this$0.eventLogger.getClass();
                ConsentEventLogger.send(consentEvent, eventSource);
                this$0.closeBanner("Banner - Reject All");
                return;
            case 1:
                OtPreferenceFragment otPreferenceFragment = (OtPreferenceFragment) this.target;
                int classInit = OtPreferenceFragment.CLASS_INIT;
                otPreferenceFragment.getClass();
                ConsentEvent preferenceEvent = new ConsentEvent(15);
                // The event carries the fragment's vendorId and a status of 1 when the switch is
                // checked, 0 otherwise.
                preferenceEvent.id = otPreferenceFragment.vendorId;
                preferenceEvent.status = otPreferenceFragment.consentSwitch.isChecked() ? 1 : 0;
                EventSource preferenceListener = otPreferenceFragment.eventListener;
                if (preferenceListener != null) {
                    preferenceListener.onEvent(preferenceEvent);
                } else {
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                // The same event object is sent a second time with type set to iab. eventListener
                // is read again, so each send checks for null on its own and logs an error instead
                // of sending.
                preferenceEvent.type = "iab";
                EventSource iabListener = otPreferenceFragment.eventListener;
                if (iabListener != null) {
                    iabListener.onEvent(preferenceEvent);
                    return;
                } else {
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    return;
                }
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 3:
                SearchFieldController searchFieldController = (SearchFieldController) this.target;
                EditText editText = searchFieldController.searchField;
                // With no search field nothing happens and onCleared is not called; otherwise the
                // text is cleared in place and onCleared runs after it.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldController.onCleared();
                    return;
                }
                return;
            case 4:
                bl_2.c((bl_2) this.target, view);
                return;
            default:
                SmaatoSdkViewDelegate.b((SmaatoSdkViewDelegate) this.target, view);
                return;
        }
    }
}
