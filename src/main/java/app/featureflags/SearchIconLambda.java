/*
 * Composable content that renders the filled search icon through x2_2.a with an empty description,
 * unless its inputs are unchanged and the composer can skip.
 */
package app.featureflags;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;

/**
 * Search icon content: material's filled search icon.
 */
public final class SearchIconLambda extends Lambda implements Function2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    public SearchIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags masked with 11 equal 2 only when nothing changed. In that case, if the
        // composer is skipping, the group is skipped instead of emitted again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Material's filled search icon.
            x2_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
