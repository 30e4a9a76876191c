/*
 * Builds an optional DetailReturnBundle from the captured DetailState and passes it to the
 * navigator's returnToDetail. The bundle holds the listing id from the state's data and the count
 * from getCountOrDefault(0). When there is no data or the id is null, returnToDetail receives
 * null.
 */
package detail.presentation;

import listing.SmgListing;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import listing.detail.items.DetailState;

import kotlin.Unit;

public final class ReturnBundleLambda extends Lambda implements Function0 {
    public final DetailNavigator navigator;
    public final DetailState uiState;

    public ReturnBundleLambda(DetailNavigator detailNavigator, DetailState detailState) {
        super(0);
        this.navigator = detailNavigator;
        this.uiState = detailState;
    }

    @Override
    public final Object invoke() {
        String str;
        DetailReturnBundle returnBundle;
        DetailState uiState = this.uiState;
        Intrinsics.checkNotNullParameter(uiState, "<this>");
        SmgListing data = uiState.data;
        if (data != null && (str = data.id) != null) {
            // 0 is the fallback passed to getCountOrDefault.
            int defaultCount = uiState.getCountOrDefault(0);
            returnBundle = new DetailReturnBundle(str, defaultCount);
        } else {
            returnBundle = null;
        }
        this.navigator.returnToDetail(returnBundle);
        return Unit.INSTANCE;
    }
}
