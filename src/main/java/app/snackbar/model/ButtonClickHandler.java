package app.snackbar.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Remembered callback of the action button's click: calls the snackbar's callback.
 */
public final class ButtonClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ButtonClickHandler(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
