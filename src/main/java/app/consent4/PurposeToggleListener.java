/*
 * Applies a legitimate-interest toggle for one purpose row to the SDK and keeps related groups
 * consistent. The row's CustomGroupId is updated first, then a UI event of type 11 with that id
 * and a 1 or 0 state is sent, or an error is logged when no listener is set. A top-level group
 * with SubGroups pushes the same value to each subgroup, and a subgroup with a Parent may carry
 * the parent along. The adapter is then refreshed and the row's purposeState records the change.
 */
package app.consent4;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import common.EmptyChecker;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import data.PurposeDataStore;
import event.ConsentEvent;
import event.EventSource;
import ads.callbacks.ErrorLogger;
import logging.ExceptionLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for changes in purpose legitimate interest toggles. Updates the consent and notifies the SDK listener.
 */
public final class PurposeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PurposeItem purposeItem;

    public PurposeToggleListener(PurposeItem purposeItem) {
        this.purposeItem = purposeItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // optString yields an empty string when CustomGroupId is missing, so the SDK calls below
        // then receive an empty id.
        String groupId = purposeItem.purposeData.optString("CustomGroupId");

        purposeItem.sdk.updatePurposeLegitInterest(groupId, isChecked);

        ConsentEvent event = new ConsentEvent(11);
        event.groupId = groupId;
        event.state = isChecked ? 1 : 0;
        EventSource eventListener = purposeItem.eventListener;

        if (eventListener != null) {
            eventListener.send(event);
        } else {
            OTLogger.a(
                6,
                "OneTrust",
                "Error on sending UI events, listener set was found to be"
                        + " null.This could be because the activity has been recreated. \n Please set"
                        + " listener to get UI event callbacks.");
        }

        // Only items with SubGroups and an empty Parent count as parent groups; items with both
        // fields, or with neither, skip all propagation.
        if (purposeItem.purposeData.has("SubGroups")
                && EmptyChecker.isNullOrEmpty(purposeItem.purposeData.optString("Parent"))) {
            OTPublishersHeadlessSDK sdk = purposeItem.sdk;
            JSONObject pcItem = purposeItem.purposeData;
            // If user updates the legitimate interest consent of group, update same for all
            // subgroups
            try {
                // getJSONArray throws if SubGroups is not an array, and a failure part-way leaves
                // the earlier subgroups already updated; both cases are only logged.
                JSONArray subGroups = pcItem.getJSONArray("SubGroups");
                for (int subGroupIndex = 0; subGroupIndex < subGroups.length(); subGroupIndex++) {
                    JSONObject subgroup = subGroups.getJSONObject(subGroupIndex);
                    String subGroupId = subgroup.optString("CustomGroupId");
                    sdk.updatePurposeLegitInterest(subGroupId, isChecked);
                }
            } catch (Exception e) {
                ErrorLogger.log(
                        e,
                        new StringBuilder("error while updating subgroup LI status on TV, err : "),
                        6,
                        "OneTrust");
            }
        } else if (!purposeItem.purposeData.has("SubGroups")
                && !EmptyChecker.isNullOrEmpty(purposeItem.purposeData.optString("Parent"))) {

            String parentId = purposeItem.purposeData.optString("Parent");
            // Unchecking a subgroup clears the parent's legitimate interest directly. Checking one
            // sets it only when isParentLegitInterestAllowed confirms it for that parent,
            // otherwise the parent is left as it was.
            if (!isChecked) {
                purposeItem.sdk.updatePurposeLegitInterest(parentId, false);
            } else {
                try {
                    if (PurposeDataStore.getInstance()
                            .isParentLegitInterestAllowed(
                                    parentId,
                                    purposeItem.sdk)) {
                        purposeItem.sdk.updatePurposeLegitInterest(parentId, true);
                    }
                } catch (JSONException e) {
                    ExceptionLogger.log(
                            e,
                            new StringBuilder("error while updating parent LI status on TV, err: "),
                            6,
                            "OneTrust");
                }
            }
        }
        RecyclerView.Adapter adapter = purposeItem.adapter;
        if (adapter != null) {
            // Redraws all rows after the group and parent updates above; this is skipped when no
            // adapter is attached.
            adapter.notifyDataSetChanged();
        }
        int previousState = purposeItem.purposeState;
        // Sets the 2 bit and keeps the 1 bit: 0 becomes 2, 1 becomes 3, 2 stays 2 and 3 stays 3.
        // CheckedChangeHandler mode 0 sets the other bit.
        purposeItem.purposeState = (previousState != 0 && previousState != 2) ? 3 : 2;
    }
}
