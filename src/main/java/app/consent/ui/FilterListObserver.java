/*
 * Takes each list passed to a and builds a new OtFilterFragment from it, replacing the owner's
 * otSdkListFilterFragment, which FilterClickListener later shows. The new fragment gets the list,
 * the owner's configuration, the view model's headless SDK when there is one, and a CallbackRouter
 * back to the owner as its filter listener.
 */
package app.consent.ui;

import android.os.Bundle;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Collections;
import java.util.List;

import internal.Intrinsics;

public final class FilterListObserver implements androidx.lifecycle.w_2 {
    public final OtListFragment owner;

    public FilterListObserver(OtListFragment otListFragment) {
        this.owner = otListFragment;
    }

    @Override // androidx.lifecycle.w_2
    public final void a(Object obj) {
        List list = (List) obj;
        int classInit = OtListFragment.CLASS_INIT;
        OtListFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        OTConfiguration configuration = this$0.otConfiguration;
        OtFilterFragment otFilterFragment = new OtFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TAG", "OT_SDK_FILTER");
        otFilterFragment.setArguments(bundle);
        // items and selectedItems are read-only views of the same list, so every item starts out
        // selected and both reflect later changes to the source list.
        otFilterFragment.items = Collections.unmodifiableList(list);
        otFilterFragment.selectedItems = Collections.unmodifiableList(list);
        otFilterFragment.otConfiguration = configuration;
        this$0.otSdkListFilterFragment = otFilterFragment;
        OTPublishersHeadlessSDK headlessSdk = this$0.getViewModel().otPublishersHeadlessSDK;
        // Without a headless SDK on the view model, the fragment's otPublishersHeadlessSDK is left
        // unset.
        if (headlessSdk != null) {
            OtFilterFragment sdkTarget = this$0.otSdkListFilterFragment;
            if (sdkTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
                throw null;
            }
            sdkTarget.otPublishersHeadlessSDK = headlessSdk;
        }
        OtFilterFragment listenerTarget = this$0.otSdkListFilterFragment;
        if (listenerTarget != null) {
            listenerTarget.filterListener = new CallbackRouter(this$0, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
            throw null;
        }
    }
}
