/*
 * Composable lambda that draws the favourites tab title as secondary styled body text. It looks up
 * the string resource through the Context it was built with, and FavouriteScreen's top bar wraps
 * it with composableLambda.
 */
package app.favourite.presentation;

import android.content.Context;

import kotlin.Unit;
import ch.quaravik.mobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;

public final class FavouriteTabTitle extends Lambda implements Function2 {
    public final Context context;

    public FavouriteTabTitle(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the flags masked with 11 equal 2 and the composer may skip; otherwise the
        // string is read from resources again on every run.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables textComposables = TextComposables.INSTANCE;
            String string = this.context.getString(R.string.TabBar_favourites);
            // Throws NullPointerException with the given text if getString returns null, before
            // the text is composed.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(SmgTra\u2026lation.TabBar_favourites)");
            textComposables.SecondaryStyledBody(string, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
