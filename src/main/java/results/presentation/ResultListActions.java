/*
 * Row-scope composable lambda that, unless skipped, emits two w2_2.a elements sharing the stored
 * DetailView. The first pairs an InvokeRefreshAction with SearchComposables.mapButtonLambda; the
 * second pairs a LaunchAndCloseAction, which also holds the view model, with filterButtonLambda.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.w2_2;

public final class ResultListActions extends Lambda<Unit> implements Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, Unit> {
    public final DetailView $presenter;
    public final ResultListViewModel $viewModel;

    public ResultListActions(DetailView detailView, ResultListViewModel resultListViewModel) {
        super(3);
        this.$presenter = detailView;
        this.$viewModel = resultListViewModel;
    }

    @Override
    public final Unit invoke(androidx.compose.foundation.layout.RowScope $this$Small, androidx.compose.runtime.Composer $composer, Integer $changed) {
        Intrinsics.checkNotNullParameter($this$Small, "$this$Small");
        // Skips only when bit 4 of $changed is set, bits 0 and 6 are clear and the composer allows
        // skipping. For example, 0x10 skips, while 0x11 and 0x50 do not.
        if (($changed & 0x51) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DetailView detailView = $presenter;
            // New callback objects are created on every non-skipped composition; both buttons act
            // on the same DetailView.
            w2_2.a(new InvokeRefreshAction(detailView), null, false, null, null, SearchComposables.mapButtonLambda, $composer, 196608, 30);
            w2_2.a(new LaunchAndCloseAction(detailView, $viewModel), null, false, null, null, SearchComposables.filterButtonLambda, $composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
