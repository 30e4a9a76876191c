/*
 * Handles clicks for two uses chosen by kind: kind 0 opens a banner's policy link, and any other
 * kind passes both stored objects and the clicked view to Ad.c. The types that first and second
 * must have depend on kind.
 */
package app.consent.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import helpers.EmptyChecker;
import internal.Intrinsics;
import ui.properties.BannerUiProperty;

public final class ContentInfoClickListener implements View.OnClickListener {
    public final Object first;

    public final Object second;

    public final int kind;

    public ContentInfoClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment this$0 = (BannerFragment) this.first;
                BannerUiProperty otBannerUIProperty = (BannerUiProperty) this.second;
                BannerFragment.Companion companion = BannerFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(otBannerUIProperty, "$otBannerUIProperty");
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // URL comes from policyLink in the banner UI properties held in second.
                EmptyChecker.openUrl(this$0.requireContext(), otBannerUIProperty.policyLink.url);
                return;
            default:
                Ad.c((PNAPIContentInfoView) this.first, (ContentInfoIconAction) this.second, view);
                return;
        }
    }
}
