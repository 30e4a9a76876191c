/*
 * No-argument callback that calls onBackPressed() on the DetailView given at construction;
 * ResultListSnackbarContent hands it to w2_2.a.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeFirstAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailView $presenter;

    public InvokeFirstAction(DetailView detailView) {
        super(0);
        this.$presenter = detailView;
    }

    @Override
    public final Unit invoke() {
        this.$presenter.onBackPressed();
        return Unit.INSTANCE;
    }
}
