/*
 * A click listener that picks one of two behaviours by an integer kind. Kind 0 passes a group
 * item's value to a view holder's callback. Any other kind treats owner as a preference-center
 * fragment and payload as a parent group id. It updates that group's consent from the parent
 * toggle, then first-party cookie consent when the group JSON lists any, then subgroups.
 */
package app.consent5;

import android.view.View;
import android.widget.CompoundButton;

import org.json.JSONArray;
import org.json.JSONException;

import groups.ViewHolder;
import ads.callbacks.Logger2;
import model.GroupItem;
import app.consent.ui.PreferenceCenterFragment;
import util.JsonUtils;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;          // branch selector
    /**
     * Owner and payload are untyped, so the constructor must get the types that kind expects, or
     * the click throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;

    public ConsentClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // hand the clicked group's value to the holder's callback
                ViewHolder viewHolder = (ViewHolder) owner;
                GroupItem group = (GroupItem) payload;
                viewHolder.callback.invoke(group.value);
                break;
            }

            // Every kind other than 0 lands here, not just 1.
            default: {
                PreferenceCenterFragment fragment = (PreferenceCenterFragment) owner;
                String parentGroup = (String) payload;

                try {
                    // group parent consent update
                    fragment.updateGroupConsent(parentGroup, fragment.parentToggle.isChecked(), fragment.parentToggle);
                    // The toggle is read again after updateGroupConsent, so cookie consent follows
                    // the state that call left.
                    CompoundButton compoundButton = fragment.parentToggle;
                    // apply to first party cookies
                    JSONArray FirstPartyCookies = fragment.groupJson.optJSONArray("FirstPartyCookies");

                    // Cookies are skipped when the key is absent or the array is empty.
                    if (!JsonUtils.isNullOrEmpty(FirstPartyCookies) && FirstPartyCookies.length() > 0) {
                        fragment.updateFirstPartyCookieConsent(compoundButton.isChecked(), parentGroup);
                    }

                    // Apply consent to subgroups
                    fragment.updateSubgroupConsent(fragment.parentToggle, false);
                } catch (JSONException e) {
                    // A JSONException from any step skips the steps after it, and the error is
                    // only logged.
                    Logger2.logError(e,
                            new StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab "),
                            6, "OneTrust");
                }
                break;
            }
        }
    }
}
