/*
 * Handles a boolean update for the detail view model. It launches ExpandChangedAction on a
 * coroutine scope obtained from the view model. It then rewrites the Description sections in the
 * view model's state flow so their flag equals the boolean. launch returns as soon as the action
 * is scheduled, so the state write runs without waiting for it.
 */
package detail.presentation;

import kotlinx.coroutines.flow.MutableStateFlow;

import listing.detail.items.DetailItem;
import listing.detail.items.DetailState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkStateUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final DetailViewModel $viewModel;

    public NetworkStateUpdater(DetailViewModel detailViewModel) {
        super(1);
        this.$viewModel = detailViewModel;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        DetailViewModel detailViewModel = this.$viewModel;
        CoroutineScope scope = androidx.appcompat.widget.p_2.k(detailViewModel);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope1, cont) -> new ExpandChangedAction(detailViewModel).run((kotlin.coroutines.Continuation) cont));
        MutableStateFlow<DetailState> stateHolder = detailViewModel.state;
        DetailState currentState = stateHolder.getValue();
        List<DetailItem> list = currentState.sections;
        ArrayList<DetailItem> arrayList = new ArrayList<>();
        // Collects every Description section. Only the first is used as the template for the
        // replacement.
        for (DetailItem next : list) {
            if (next instanceof DetailItem.ContentItem.Description) {
                arrayList.add(next);
            }
        }
        DetailItem.ContentItem.Description description = (DetailItem.ContentItem.Description) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        if (description != null) {
            // The copy keeps the first description's text and takes the new flag.
            description = new DetailItem.ContentItem.Description(description.text, booleanValue);
        }
        // Replaces the description section with a copy carrying the new flag.
        if (description != null) {
            List<DetailItem> list2 = currentState.sections;
            // Presized to the source list's size, since the mapped list has exactly one entry per
            // section.
            ArrayList<DetailItem> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
            // Every Description in the list, not only the first, is replaced by that single copy,
            // and all other sections keep their positions.
            for (DetailItem item : list2) {
                DetailItem mapped = item;
                if (item instanceof DetailItem.ContentItem.Description) {
                    mapped = description;
                }
                arrayList2.add(mapped);
            }
            // Reached only when a Description exists; otherwise the state flow is left as it was.
            // The rebuilt list goes into a DetailState.copy of the current state and is published
            // with setValue.
            stateHolder.setValue(DetailState.copy(currentState, false, false, false, null, null, null, arrayList2, null, null, null, null, null, false, 8127));
        }
        return Unit.INSTANCE;
    }
}
