/*
 * Restart block for SearchAlertComponentsKt.DeleteButton. It keeps the modifier, both callbacks
 * and both flag ints from the original call. On invoke it ignores its own changed argument and
 * calls DeleteButton again, passing flags with bit 0 set through o3_2.c and changedFlags
 * unchanged. The first argument is cast to Composer without any check.
 */
package app.searchalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.state.o3_2;

public final class CardSectionRecomposer extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onLongClick;
    public final int flags;
    public final int changedFlags;

    public CardSectionRecomposer(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Function0<Unit> onLongClick, int flags, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();

        SearchAlertComponentsKt.DeleteButton(
                modifier, onClick, onLongClick,
                composer, o3_2.c(flags | 1), changedFlags);

        return Unit.INSTANCE;
    }
}
