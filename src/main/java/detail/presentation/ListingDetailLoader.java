/*
 * Given a DetailState, walks from data through listing, localization, localized(), text and title,
 * and when every step yields a value launches TitleTranslationTask for that title on the view
 * model's scope. If any step along the chain is null, nothing is launched and Unit is returned.
 */
package detail.presentation;

import group.swissmarketplace.core.model.listing.detail.L10N;
import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.listing.detail.Localization;
import group.swissmarketplace.core.model.listing.detail.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listing.SmgListing;
import listing.detail.items.DetailState;

public final class ListingDetailLoader extends Lambda implements Function1 {
    public final DetailViewModel $listing;

    public ListingDetailLoader(DetailViewModel detailViewModel) {
        super(1);
        this.$listing = detailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SmgListing data = ((DetailState) obj).data;
        if (data != null) {
            Listing listing = data.listing;
            if (listing != null) {
                Localization localization = listing.localization;
                if (localization != null) {
                    // localized() is a call rather than a field, and its null result is checked
                    // the same way as the fields around it.
                    L10N localized = localization.localized();
                    if (localized != null) {
                        Text text = localized.text;
                        if (text != null) {
                            String title = text.title;
                            if (title != null) {
                                DetailViewModel detailViewModel = this.$listing;
                                // EmptyCoroutineContext adds no dispatcher of its own, unlike the
                                // favourite toggle, which names the IO dispatcher explicitly.
                                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new TitleTranslationTask(detailViewModel, title, null));
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
