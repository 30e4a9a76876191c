/*
 * Recomposition entry for the result list screen. When Compose reruns this scope, it calls
 * ResultListScaffold again with the navigator, view model and change flags it captured.
 */
package results.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.state.o3_2;

public final class ResultListScreenContent extends Lambda implements Function2 {
    public final int $$changed;
    public final ResultListViewModel $viewModel;
    public final DetailView $navigator;

    public ResultListScreenContent(DetailView $navigator, ResultListViewModel $viewModel, int changed) {
        super(2);
        this.$navigator = $navigator;
        this.$viewModel = $viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Number) o1).intValue();
        int changedFlags = o3_2.updateChangedFlags(this.$$changed | 1);
        ResultListScreenKt.ResultListScaffold(this.$navigator, this.$viewModel, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
