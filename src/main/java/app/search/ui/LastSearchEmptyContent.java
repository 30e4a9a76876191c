/*
 * Singleton composable body that emits nothing: it only honours the skip request, so the slot
 * stays empty whether or not it is skipped.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LastSearchEmptyContent extends Lambda implements Function2 {

    public static final LastSearchEmptyContent instance = new LastSearchEmptyContent();

    public LastSearchEmptyContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Both paths return Unit, so skipping only tells the composer to jump to the end of the
        // group.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
