/*
 * Toggles the favourite flag of a tapped recommendation entry. It flips the entry's isFavourite,
 * rebuilds the state's sections so every recommendation entry with the same id carries the new
 * value, publishes the copied DetailState, and then launches FavoriteToggleTask on the view
 * model's IO dispatcher with the new value and the tapped entry.
 */
package detail.presentation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.detail.items.DetailItem;
import listing.detail.items.DetailState;

import java.util.ArrayList;

public final class ItemSelectionHandler extends Lambda implements Function1 {
    public final DetailViewModel $listing;

    public ItemSelectionHandler(DetailViewModel detailViewModel) {
        super(1);
        this.$listing = detailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailItem.ContentItem.Recommendations.Entry rail = (DetailItem.ContentItem.Recommendations.Entry) obj;
        Intrinsics.checkNotNullParameter(rail, "it");
        DetailViewModel detailViewModel = this.$listing;
        detailViewModel.getClass();
        // z is the new favourite value; tapping an entry whose isFavourite is false gives true,
        // and the reverse.
        boolean z = !rail.isFavourite;
        MutableStateFlow<DetailState> stateHolder = detailViewModel.delegate;
        DetailState state = stateHolder.getValue();
        // Sections are rebuilt in their original order into a new list; items that are not
        // recommendation rails are carried over unchanged.
        Iterable<DetailItem> items = (Iterable) state.sections;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DetailItem item : items) {
            if (item instanceof DetailItem.ContentItem.Recommendations) {
                Iterable<DetailItem.ContentItem.Recommendations.Entry> entries =
                        (Iterable) ((DetailItem.ContentItem.Recommendations) item).entries;
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (DetailItem.ContentItem.Recommendations.Entry entry : entries) {
                    // Matching is by id, so the same listing appearing in several rails, or twice
                    // in one rail, is updated in every place.
                    if (Intrinsics.areEqual(entry.id, rail.id)) {
                        entry = DetailItem.ContentItem.Recommendations.Entry.copy(entry, z, false, 959);
                    }
                    arrayList2.add(entry);
                }
                item = new DetailItem.ContentItem.Recommendations(arrayList2);
            }
            arrayList.add(item);
        }
        // Both copies swap in the rebuilt sections and differ only in the third flag, true when
        // favouriting and false when removing, and in the final mask argument.
        if (z) {
            stateHolder.setValue(DetailState.copy(state, false, false, true, null, null, null, arrayList, null, null, null, null, null, false, 8123));
        } else {
            stateHolder.setValue(DetailState.copy(state, false, false, false, null, null, null, arrayList, null, null, null, null, null, false, 8127));
        }
        // The new state is already published when the task is launched; the task gets z and the
        // originally tapped entry, not the copied one.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(detailViewModel), detailViewModel.dispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FavoriteToggleTask(z, detailViewModel, rail, null));
        return Unit.INSTANCE;
    }
}
