package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.SnackbarData;

/**
 * A zero-argument callback. It performs the snackbar's action (the undo) and nothing else, then returns Unit.
 */
public final class ClearNoteAction extends Lambda<Unit> implements Function0<Unit> {
    public final SnackbarData dismissHandler;

    public ClearNoteAction(SnackbarData dismissHandler) {
        super(0);
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Unit invoke() {
        dismissHandler.performAction();
        return Unit.INSTANCE;
    }
}
