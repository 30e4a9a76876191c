/*
 * Handles a toggle of a vendor's consent switch. It reads the vendor id from the fragment's vendor
 * JSON and records the new consent through the fragment's headless SDK object. When consent events
 * are enabled, it also emits a type-15 UI event carrying the vendor id and 1 or 0 for the switch
 * state.
 */
package app.consent4;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import uievents.ConsentEvent;
import uievents.EventSource;

public final class VendorConsentListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorListFragment2 vendorList;

    public VendorConsentListener(VendorListFragment2 vendorListFragment2) {
        this.vendorList = vendorListFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VendorListFragment2 vendorListFragment2 = this.vendorList;
        // The id is trimmed, so surrounding whitespace in the JSON does not reach the stored
        // update or the event.
        String trim = vendorListFragment2.vendorData.optString("id").trim();
        vendorListFragment2.headlessSdk.updateVendorConsent(trim, isChecked);
        if (vendorListFragment2.consentEventsEnabled) {
            ConsentEvent consentEvent = new ConsentEvent(15);
            consentEvent.vendorId = trim;
            consentEvent.state = isChecked ? 1 : 0;
            EventSource eventSource = vendorListFragment2.eventSource;
            // A null event source, for example after the activity is recreated, only produces a
            // logged error; the consent update above has already been applied by then.
            if (eventSource != null) {
                eventSource.send(consentEvent);
            } else {
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }
        vendorListFragment2.consentHandler.getClass();
    }
}
