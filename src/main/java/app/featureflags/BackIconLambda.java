/*
 * Composable content for a back icon: it loads the ic_back drawable as a painter and passes it to
 * x2_2.b with an empty description, unless nothing changed and the composer can skip.
 */
package app.featureflags;

import androidx.compose.ui.res.PainterResources_androidKt;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;

public final class BackIconLambda extends Lambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags masked with 11 equal 2 only when no input changed. For example, 2 skips while
        // the composer is skipping, and 3 (3 & 11 = 3) always re-renders.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            x2_2.b(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), "", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
