/*
 * Supplies the DetailBundle for a DetailViewModel from its saved state: a bundle stored under
 * "DetailBundle" is returned as is, otherwise a new one is built from the "listingId" entry.
 */
package detail.presentation;

import group.swissmarketplace.core.model.navigation.DetailBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailBundleProvider extends Lambda<DetailBundle> implements Function0<DetailBundle> {
    public final DetailViewModel viewModel;

    public DetailBundleProvider(DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
    }

    @Override
    public DetailBundle invoke() {
        DetailViewModel detailViewModel = this.viewModel;
        DetailBundle detailBundle = (DetailBundle) detailViewModel.savedStateHandle.get("DetailBundle");
        // When no bundle was saved, only the listing id is read; a missing id becomes an empty
        // string, so the constructor never receives a null id.
        if (detailBundle == null) {
            String str = (String) detailViewModel.savedStateHandle.get("listingId");
            if (str == null) {
                str = "";
            }
            detailBundle = new DetailBundle(str, 0, null, null, true, null);
        }
        return detailBundle;
    }
}
