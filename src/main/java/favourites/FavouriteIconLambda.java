/*
 * Restart lambda for FavouriteIcon. It holds the arguments resolved in FavouriteIcon's last run
 * plus the original changed and defaults masks, and reruns FavouriteIcon with them when the
 * composer invokes it.
 */
package favourites;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;

public final class FavouriteIconLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isFavourite;
    public final Function0<Unit> $onClick;
    public final boolean $showBackground;
    public final androidx.compose.ui.Modifier $modifier;

    public FavouriteIconLambda(androidx.compose.ui.Modifier modifier, boolean showBackground, boolean isFavourite, Function0<Unit> onClick, int changed, int defaults) {
        super(2);

        $modifier = modifier;
        $showBackground = showBackground;
        $isFavourite = isFavourite;
        $onClick = onClick;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        androidx.compose.ui.Modifier modifier = $modifier;
        boolean showBackground = $showBackground;
        boolean isFavourite = $isFavourite;
        Function0<Unit> onClick = $onClick;
        // The arguments are reordered to FavouriteIcon's signature: changed, defaults, composer,
        // modifier, onClick, showBackground, isFavourite. Bit 0 is ORed into the changed mask, and
        // the second lambda argument is ignored.
        FavouriteIconKt.FavouriteIcon(o3_2.c($$changed | 1), $$default, composer, modifier, onClick, showBackground, isFavourite);
        return Unit.INSTANCE;
    }
}
