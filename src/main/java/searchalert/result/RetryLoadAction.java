/*
 * Zero-argument callback that always calls loadAllMatches, whatever the state's loadMode;
 * StateRenderAction instead chooses between loadNewMatches and loadAllMatches.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final SearchAlertResultListViewModel viewModel;

    public RetryLoadAction(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(0);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadAllMatches();
        return Unit.INSTANCE;
    }
}
