/*
 * Handles a consent switch flip for one group row. It stores the new consent through the adapter's
 * SDK and reports a ConsentEvent to the adapter's listener when one is set. It then leaves
 * recolouring to adapter.setSwitchColors instead of tinting the switch itself.
 */
package app.consent5;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import ads.callbacks.Logger2;

import events.ConsentEvent;
import events.EventSource;

import org.json.JSONException;
import org.json.JSONObject;

// Сохраняет согласие группы и просит адаптер перекрасить переключатель.
public final class ToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final DetailsAdapter adapter;
    public final JSONObject group;
    public final DetailsAdapter.GroupViewHolder holder;

    public ToggleListener(DetailsAdapter adapter, JSONObject group, DetailsAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JSONObject group = this.group;
        DetailsAdapter.GroupViewHolder holder = this.holder;
        DetailsAdapter adapter = this.adapter;
        try {
            // A missing CustomGroupId throws here, so no consent is written, no event is sent and
            // the switch is not recoloured.
            String str = group.getString("CustomGroupId");
            adapter.otPublishersHeadlessSDK.updatePurposeConsent(str, isChecked);
            ConsentEvent consentEvent = new ConsentEvent(7);
            consentEvent.groupId = str;
            consentEvent.consentStatus = isChecked ? 1 : 0;
            EventSource eventSource = adapter.eventListener;
            if (eventSource != null) {
                eventSource.send(consentEvent);
            } else {
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because " +
                    "the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
            // This call sits inside the try, after the consent update and the event, so colours
            // change only when the group id was read without a JSONException.
            adapter.setSwitchColors(isChecked, holder);
        } catch (JSONException e) {
            Logger2.logError(e, new StringBuilder("Error while updating consent status "), 6, "OTPCDetailsAdapter");
        }
    }
}
