/*
 * Shared click listener whose kind picks one of four actions: kind 0 handles a
 * ConfigurableNotificationUiHelper's snackbar and marks it as dismissed by the user, kind 1 passes
 * a group item's id to its view holder callback, kind 2 applies the list fragment's master toggle
 * to every vendor, and any other kind hands vendor list data to a banner dialog. Target and
 * payload are cast per kind, so each instance must be built with the pair its kind expects.
 */
package cyvotra;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import consentadapter.GroupItemAdapter;

import consentbinding.ListItemBinding;

import app.consent.ui.BannerDialogFragment;
import app.consent.ui.OtListFragment;

import consentmodel.GroupItem;
import consentmodel.VendorItem;
import consentmodel.VendorListData;

import consentutil.DataUtils;

import consentviewmodel.VendorSelectionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ConfigurableNotificationUiHelper helper = (ConfigurableNotificationUiHelper) this.target;
                BaseTransientBottomBar snackbar = (Snackbar) this.payload;
                snackbar.b(3);
                // This sets the same flag that NotifTickUpdater checks before its snackbar.i()
                // call; it is only turned on here.
                if (!helper.dismissedByUser) {
                    helper.dismissedByUser = true;
                }
                return;
            case 1:
                GroupItemAdapter.ViewHolder holder = (GroupItemAdapter.ViewHolder) this.target;
                GroupItem item = (GroupItem) this.payload;
                // Only the item's id is passed to the callback.
                holder.onItemClick.invoke(item.id);
                return;
            case 2:
                OtListFragment listFragment = (OtListFragment) this.target;
                ListItemBinding binding = (ListItemBinding) this.payload;
                // The toggle state is read before anything else, and that one value is applied to
                // every vendor below.
                boolean isChecked = binding.consentToggle.isChecked();
                VendorSelectionViewModel viewModel = listFragment.getViewModel();
                ArrayList<String> arrayList = viewModel.selectedIds;
                // Both collections are cleared first so ids from an earlier click never pile up;
                // they are rebuilt from the current vendorItems on each click.
                arrayList.clear();
                LinkedHashMap<String, ArrayList<String>> linkedHashMap = viewModel.groupedIds;
                linkedHashMap.clear();
                for (VendorItem vendorItem : (Iterable<VendorItem>) DataUtils.items(viewModel.vendorItems)) {
                    arrayList.add(vendorItem.id);
                    String str = viewModel.groupLookup.findGroupId(vendorItem.id);
                    // Vendors with no group id still go into selectedIds but not into groupedIds.
                    // For example, vendors A, B and C with groups g1, g1 and none give selectedIds
                    // [A, B, C] and groupedIds {g1: [A, B]}; the LinkedHashMap keeps groups in the
                    // order they are first seen.
                    if (str != null) {
                        ArrayList<String> groupIds = linkedHashMap.get(str);
                        if (groupIds == null) {
                            groupIds = new ArrayList<>();
                            linkedHashMap.put(str, groupIds);
                        }
                        groupIds.add(vendorItem.id);
                    }
                }
                OTPublishersHeadlessSDK oTPublishersHeadlessSDK = viewModel.sdk;
                // With no SDK, no consent status is sent, but the collections are still rebuilt
                // and refresh still runs.
                if (oTPublishersHeadlessSDK != null) {
                    JSONArray jSONArray = new JSONArray();
                    for (String id : arrayList) {
                        jSONArray.put(id);
                    }
                    // Every collected id gets the same isChecked value in one call.
                    oTPublishersHeadlessSDK.updateAllSDKConsentStatus(jSONArray, isChecked);
                }
                viewModel.refresh();
                return;
            default:
                BannerDialogFragment bannerFragment = (BannerDialogFragment) this.target;
                VendorListData vendorListData = (VendorListData) this.payload;
                // The dialog receives the VendorListData stored when this listener was built.
                bannerFragment.handleVendorListData(vendorListData);
                return;
        }
    }
}
