package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.w2_2;

/**
 * Snackbar action content. Clicking it runs InvokeFirstAction on the captured DetailView.
 */
public final class ResultListSnackbarContent extends Lambda implements Function2<p1.k_2, Integer, Unit> {
    public final DetailView $presenter;

    public ResultListSnackbarContent(DetailView detailView) {
        super(2);
        this.$presenter = detailView;
    }

    @Override
    public final Unit invoke(p1.k_2 $composer, Integer $changed) {
        // Only the 0xb bits are checked. The body is skipped when they equal 2 and $composer.h()
        // is true.
        if (($changed & 0xb) == 2 && $composer.h()) {
            $composer.E();
        } else {
            // 196608 is 0x30000, passed as the fixed flags for the button content slot.
            w2_2.a(new InvokeFirstAction(this.$presenter), null, false, null, null, ResultListComposableSingletons.snackbarButtonContent, $composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
