/*
 * Zero-argument callback that reloads by loadMode: an IntHashes.ordinal of 0 calls loadNewMatches,
 * 1 calls loadAllMatches and other values do nothing. Unlike NetworkChangeEmitter, it checks no
 * error flag, and it dereferences getValue() unchecked, so the state must already be set.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateRenderAction extends Lambda implements Function0 {
    public final SearchAlertResultListViewModel viewModel;

    public StateRenderAction(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(0);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke() {
        int ordinalOf = hashing.IntHashes.ordinal(this.viewModel.stateLiveData.getValue().loadMode);
        if (ordinalOf != 0) {
            if (ordinalOf == 1) {
                this.viewModel.loadAllMatches();
            }
        } else {
            this.viewModel.loadNewMatches();
        }
        return Unit.INSTANCE;
    }
}
