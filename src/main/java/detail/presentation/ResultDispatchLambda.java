/*
 * Receives a boolean outcome. When it is false, it launches ScrollToListingEffect in the given
 * coroutine scope with the list state, the items and the target item. In both cases it then passes
 * the outcome unchanged to onResult.
 */
package detail.presentation;

import app.ui2.CoroutineLaunch;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListState;

import listing.detail.items.DetailItem;

import java.util.List;

public final class ResultDispatchLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CoroutineScope scope;
    public final Function1<Boolean, Unit> onResult;
    public final LazyListState listState;
    public final List<DetailItem> items;
    public final DetailItem item;

    public ResultDispatchLambda(CoroutineScope detailScope, Function1<? super Boolean, Unit> function1, LazyListState lazyListState, List<? extends DetailItem> list, DetailItem detailItem) {
        super(1);
        this.scope = detailScope;
        this.onResult = (Function1<Boolean, Unit>) function1;
        this.listState = lazyListState;
        this.items = (List<DetailItem>) list;
        this.item = detailItem;
    }

    @Override
    public Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        if (!booleanValue) {
            CoroutineLaunch.launch(this.scope, null, null, new ScrollToListingEffect(this.listState, this.items, this.item, null), 3);
        }
        // onResult runs for both outcomes and after the launch call: false leads to the scroll
        // launch and then onResult(false), while true leads straight to onResult(true).
        this.onResult.invoke(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
