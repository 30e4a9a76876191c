/*
 * Handles the legit-interest switch in the same way as VendorConsentListener. It updates the
 * vendor's legit-interest state through the headless SDK. If legitInterestEventsEnabled is set, it
 * also sends a type-16 UI event with the trimmed vendor id and 1 or 0 for the switch.
 */
package app.consent4;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import uievents.ConsentEvent;
import uievents.EventSource;

public final class VendorLegitInterestListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorListFragment2 vendorList;

    public VendorLegitInterestListener(VendorListFragment2 vendorListFragment2) {
        this.vendorList = vendorListFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VendorListFragment2 vendorListFragment2 = this.vendorList;
        String trim = vendorListFragment2.vendorData.optString("id").trim();
        // The update runs before, and independently of, event sending, so it is applied even when
        // events are disabled.
        vendorListFragment2.headlessSdk.updateVendorLegitInterest(trim, isChecked);
        if (vendorListFragment2.legitInterestEventsEnabled) {
            ConsentEvent consentEvent = new ConsentEvent(16);
            consentEvent.vendorId = trim;
            consentEvent.state = isChecked ? 1 : 0;
            EventSource eventSource = vendorListFragment2.eventSource;
            // Without an event source, the event is not sent and only an error is logged; the
            // state change above still stands.
            if (eventSource != null) {
                eventSource.send(consentEvent);
            } else {
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }
    }
}
