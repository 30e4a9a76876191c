/*
 * Two-argument composable lambda that, unless skipped, emits one w2_2.a element. Its callback is
 * an InvokeFirstAction over the stored DetailView, and its content is
 * SearchComposables.backButtonLambda.
 */
package results.presentation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.w2_2;

public final class ResultListSnackbarContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DetailView $presenter;

    public ResultListSnackbarContent(DetailView detailView) {
        super(2);
        this.$presenter = detailView;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Only the 0xb bits are checked. The body is skipped when they equal 2 and $composer.getSkipping()
        // is true.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // 196608 (0x30000) and 30 are the same constants ResultListActions passes for its two
            // buttons.
            w2_2.a(new InvokeFirstAction(this.$presenter), null, false, null, null, SearchComposables.backButtonLambda, $composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
