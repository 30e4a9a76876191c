/*
 * Single click listener whose behaviour depends on kind: kind 0 handles a NotificationUiHelper's
 * snackbar, kind 1 opens an IAB illustration details dialog for a vendor of a DetailsAdapter, and
 * any other kind forwards a group item's id to its view holder's click callback. The constructor
 * stores its second argument as target and its third as payload. Each branch casts both to the
 * types its kind expects, so building an instance with the wrong pair throws ClassCastException
 * only when the view is clicked.
 */
package cyvotra;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import app.consent5.DetailsAdapter;
import consentadapter.GroupItemSelectionAdapter;

import consentfragment.IabIllustrationDetailsFragment;

import consentmodel.GroupItem;

public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                NotificationUiHelper helper = (NotificationUiHelper) this.target;
                BaseTransientBottomBar snackbar = (Snackbar) this.payload;
                snackbar.b(3);
                // The flag only goes from false to true here, so a second click leaves it true and
                // changes nothing.
                if (!helper.dismissedByUser) {
                    helper.dismissedByUser = true;
                    return;
                }
                return;
            case 1:
                DetailsAdapter detailsAdapter = (DetailsAdapter) this.target;
                JSONObject vendor = (JSONObject) this.payload;
                IabIllustrationDetailsFragment detailsFragment = new IabIllustrationDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                detailsFragment.setArguments(bundle);
                // The dialog gets the adapter's own sourceData and dismissListener references plus
                // the clicked vendor's JSON, all before it is shown.
                detailsFragment.sourceData = detailsAdapter.sourceData;
                detailsFragment.vendorJson = vendor;
                detailsFragment.dismissListener = detailsAdapter.dismissListener;
                if (!detailsFragment.isAdded()) {
                    // The adapter's context must be a FragmentActivity or this cast throws; the
                    // same tag string is used both in the argument bundle and as the fragment
                    // manager tag.
                    detailsFragment.show(((FragmentActivity) detailsAdapter.context).getSupportFragmentManager(), "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                    return;
                }
                return;
            default:
                GroupItemSelectionAdapter.ViewHolder holder = (GroupItemSelectionAdapter.ViewHolder) this.target;
                GroupItem item = (GroupItem) this.payload;
                // Only the item's id reaches the callback, not the GroupItem itself.
                holder.onItemClick.invoke(item.id);
                return;
        }
    }
}
