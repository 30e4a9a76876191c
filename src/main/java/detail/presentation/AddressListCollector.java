/*
 * Flow collector that publishes each emitted list of localized texts to the detail view model's
 * listing LiveData. Each list is wrapped in a Translation with the stored locale and status 3.
 */
package detail.presentation;

import listing.detail.items.LocalizedText;

import java.util.List;
import java.util.Locale;

import listing.detail.items.Translation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressListCollector implements FlowCollector<List<? extends LocalizedText>> {
    public final Locale $locale;
    public final DetailViewModel $this_bindContactCoordinates;

    public AddressListCollector(DetailViewModel detailViewModel, Locale locale) {
        this.$this_bindContactCoordinates = detailViewModel;
        this.$locale = locale;
    }

    @Override // zz.FlowCollector
    public final Object emit(List<? extends LocalizedText> list, Continuation<? super Unit> continuation) {
        List<? extends LocalizedText> list2 = list;
        // Each emission replaces the previous value. ShowAddressIfNeededAction later reads its
        // status, and status 3 lets it launch the toggle.
        this.$this_bindContactCoordinates.getListingLiveData().setValue(new Translation<>(this.$locale, 3, list2));
        return Unit.INSTANCE;
    }
}
