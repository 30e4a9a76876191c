package app.ui.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback of the banner's right icon: calls the banner's onDismiss.
 */
public final class DismissCallback extends Lambda implements Function0 {
    public final Function0<Unit> $onDismiss;

    public DismissCallback(Function0<Unit> onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
