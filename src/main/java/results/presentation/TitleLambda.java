/*
 * Composable content for the search results title: it loads the localized title text and renders
 * it with TextComposables.SecondaryStyledBody. It is a shared singleton, wrapped in
 * SearchComposables.titleLambda.
 */
package results.presentation;

import android.content.Context;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import app.text.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleLambda extends Lambda implements Function2 {

    public static final TitleLambda INSTANCE = new TitleLambda();

    public TitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check: the body is bypassed when the masked changed flags equal 2 and the
        // composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables textComposables = TextComposables.INSTANCE;
            // The title comes from the Context consumed from the composer through v0_2.b_5. The
            // button lambdas use LayoutUtils.stringResource instead.
            String string = ((Context) composer.consume(androidx.compose.ui.platform.v0_2.b_5)).getString(R.string.Search_Results_title);
            // Fails fast if getString ever returned null.
            Intrinsics.checkNotNullExpressionValue(string, "LocalContext.current.get…ion.Search_Results_title)");
            textComposables.SecondaryStyledBody(string, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
