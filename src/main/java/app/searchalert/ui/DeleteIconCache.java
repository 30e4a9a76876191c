/*
 * Holds one composable lambda, built once in the static initialiser under a fixed key and shared
 * by every user. It skips its group when the flags masked with 11 equal 2 and the composer is
 * skipping. Otherwise it passes the R.drawable.ic_delete painter and fixed arguments to x2_2.b.
 */
package app.searchalert.ui;

import androidx.compose.ui.res.PainterResources_androidKt;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function2;

import n1.x2_2;

import kotlin.Unit;

public final class DeleteIconCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DELETE_ICON_CONTENT;

    static {
        DELETE_ICON_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(452046354, false, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                x2_2.b(
                        PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0),
                        "", null, 0,
                        composer, 48, 12);
            }
            return Unit.INSTANCE;
        });
    }
}
