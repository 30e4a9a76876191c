/*
 * Reducer for the last-search store, bound to it as a function reference; it maps the current
 * state and an action to the next state. Loads, single-item deletions and clears each build a new
 * LastSearchState. Any other action returns the given state object itself.
 */
package lastsearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.search.ui.LastSearchCardItem;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class LastSearchReducer extends FunctionReferenceImpl implements Function2 {
    public LastSearchReducer(Object obj) {
        super(2, obj, LastSearchStore.class, "reducerImpl", "reducerImpl(Lgroup/swissmarketplace/lastsearch/presentation/redux/LastSearchState;Lgroup/swissmarketplace/lastsearch/presentation/redux/LastSearchAction;)Lgroup/swissmarketplace/lastsearch/presentation/redux/LastSearchState;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        LastSearchState lastSearchState = (LastSearchState) obj;
        LastSearchAction lastSearchAction = (LastSearchAction) obj2;
        Intrinsics.checkNotNullParameter(lastSearchState, "p0");
        Intrinsics.checkNotNullParameter(lastSearchAction, "p1");
        LastSearchStore lastSearchStore = (LastSearchStore) this.receiver;
        // Throws if the bound store is null, before any action is examined.
        lastSearchStore.getClass();
        if (lastSearchAction instanceof LastSearchAction.LastSearchLoaded) {
            obj3 = new LastSearchState(((LastSearchAction.LastSearchLoaded) lastSearchAction).items);
        } else if (lastSearchAction instanceof LastSearchAction.DeleteSearchActionSuccess) {
            Iterable<LastSearchCardItem> iterable = lastSearchState.content;
            Collection arrayList = new ArrayList();
            // Filters into a fresh list instead of changing the current one, so the previous
            // state's list stays as it was. An id that is absent from content yields an equal
            // copy.
            for (LastSearchCardItem lastSearchCardItem : iterable) {
                if (lastSearchCardItem.id != ((LastSearchAction.DeleteSearchActionSuccess) lastSearchAction).id) {
                    arrayList.add(lastSearchCardItem);
                }
            }
            obj3 = new LastSearchState((List) arrayList);
        } else if (lastSearchAction instanceof LastSearchAction.ClearLastSearch) {
            obj3 = new LastSearchState((List) EmptyList.INSTANCE);
        } else {
            obj3 = null;
        }
        // Null marks an action that has no reducer branch, so the same state instance comes back.
        // For example, LastSearchItemClicked(3) returns the input state itself.
        return obj3 == null ? lastSearchState : obj3;
    }
}
