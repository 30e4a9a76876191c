/*
 * Routes a click by kind, casting target and payload for each branch. Kind 0 sends the state of a
 * legitimate interest switch for a purpose id to the consent SDK, logs it and refreshes the
 * switch. Kind 1 passes the payload to a listener on the target if one is set. Any other kind
 * forwards to a static handler along with the content info action.
 */
package app.consent.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ironsource.x6_2;

import event.ConsentEvent;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class ToggleOrActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ToggleOrActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ConsentPurposeFragment self = (ConsentPurposeFragment) target;
                String s = (String) payload;

                SwitchCompat toggle = self.legitInterestSwitch;

                // The switch's checked state becomes status 1 or 0. For example, a checked switch
                // sends true to the SDK, logs consentStatus 1 and passes true to
                // updateSwitchState.
                int status = toggle.isChecked() ? 1 : 0;
                self.otPublishersHeadlessSDK.updatePurposeLegitInterest(s, status == 1);
                ConsentEvent evt = new ConsentEvent(11);
                evt.purposeId = s;
                evt.consentStatus = status;

                self.eventLogger.log(evt, self.eventSource);
                self.updateSwitchState(status == 1, toggle);
                break;
            }
            case 1: {
                x6_2 self = (x6_2) target;
                x6_2.b_2 viewName = (x6_2.b_2) payload;

                x6_2.a_2 listener = self.i;
                // When no listener is set, the click is ignored.
                if (listener != null) {
                    listener.a(viewName);
                }
                break;
            }
            default: {
                PNAPIContentInfoView self = (PNAPIContentInfoView) target;
                ContentInfoIconAction afterOption = (ContentInfoIconAction) payload;

                Ad.e(self, afterOption, v);
                break;
            }
        }
    }
}
