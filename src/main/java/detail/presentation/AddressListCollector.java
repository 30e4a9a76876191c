package detail.presentation;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;
import java.util.Locale;

import listing.detail.items.Translation;

import ow.Unit;

import coroutines.Continuation;

import zz.FlowCollector;

/**
 * Wraps each emitted coordinate list in a Translation with the captured locale and passes it to
 * the listing LiveData's k.
 */
public final class AddressListCollector implements FlowCollector<List<? extends LatLon>> {
    public final Locale $locale;
    public final DetailViewModel $this_bindContactCoordinates;

    public AddressListCollector(DetailViewModel detailViewModel, Locale locale) {
        this.$this_bindContactCoordinates = detailViewModel;
        this.$locale = locale;
    }

    @Override // zz.FlowCollector
    public final Object emit(List<? extends LatLon> list, Continuation continuation) {
        List<? extends LatLon> list2 = list;
        this.$this_bindContactCoordinates.getListingLiveData().k(new Translation<>(this.$locale, 3, list2));
        // Returns Unit at once; emit never suspends.
        return Unit.INSTANCE;
    }
}
