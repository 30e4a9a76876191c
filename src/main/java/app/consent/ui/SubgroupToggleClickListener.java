/*
 * On a click, writes the parent-group toggle's checked state into consent for the bound group id.
 * It extends that state to the group's first-party cookies when the vendor group lists any, then
 * refreshes the toggle.
 */
package app.consent.ui;

import android.view.View;
import android.widget.CompoundButton;

import ads.callbacks.Logger2;
import org.json.JSONArray;
import org.json.JSONException;
import util.JsonUtils;

public final class SubgroupToggleClickListener implements View.OnClickListener {
    public final ConsentPurposeFragment fragment;
    public final String groupId;

    public SubgroupToggleClickListener(ConsentPurposeFragment fragment, String groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String group = this.groupId;
        int initTrigger = ConsentPurposeFragment.CLASS_INIT;
        ConsentPurposeFragment host = this.fragment;
        host.getClass();
        try {
            // The toggle is read at click time, so the consent stored matches what the user has
            // just switched to.
            host.setParentGroupConsent(group, host.parentGroupConsentToggle.isChecked(), host.parentGroupConsentToggle);
            CompoundButton toggle = host.parentGroupConsentToggle;
            JSONArray firstPartyCookies = host.vendorGroup.optJSONArray("FirstPartyCookies");
            // Cookie consent is updated only when FirstPartyCookies exists and is non-empty; a
            // missing or empty array skips this step.
            if (!JsonUtils.isNull(firstPartyCookies) && firstPartyCookies.length() > 0) {
                host.setFirstPartyCookiesConsent(toggle.isChecked(), group);
            }
            host.refreshToggle(host.parentGroupConsentToggle, false);
        } catch (JSONException e) {
            Logger2.log(e, new StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggle "), 6, "OneTrust");
        }
    }
}
