/*
 * Maps a banner id to a BannerItem for the result list, or to null when no banner can be shown.
 * The view model's banner policy is checked first, then its cache map for the id, then the loader
 * for a layout. A null or refusal at any of these steps gives null.
 */
package results.presentation;

import app.ads2.AdsLayoutProvider;
import app.cards.BannerItem;
import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.BannerPlacementLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerLayoutProvider extends Lambda implements Function1 {
    public final ResultListViewModel $viewModel;

    public BannerLayoutProvider(ResultListViewModel $receiver) {
        super(1);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        String id = (String) o;
        Intrinsics.checkNotNullParameter(id, "id");
        ResultListViewModel viewModel = this.$viewModel;
        if (viewModel.bannerPolicy.isAllowed(5)) {
            BannerCache cache = viewModel.bannerCaches.get(id);
            if (cache != null) {
                AdsLayoutProvider provider = viewModel.adsLayoutProvider;
                // The loader is reached through the view model's ads layout provider; a cached
                // entry that has no layout still yields null.
                BannerPlacementLayout layout = provider.bannerLoader.layoutFor(cache);
                if (layout != null) {
                    return new BannerItem(layout);
                }
            }
        }
        return null;
    }
}
