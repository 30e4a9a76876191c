/*
 * A composable body that shows a skeleton loading card. It skips to the group end when the flags
 * masked with 11 equal 2 and the composer is skipping. Otherwise it calls SkeletonCard with a null
 * first argument, 0f, the composer, 0 and 3.
 */
package app.torsalio;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.listing.card.SkeletonLoadingCard;

public final class PropertyCardComposableSingletons$PlaceholderLambda extends Lambda implements Function2 {
    public static final PropertyCardComposableSingletons$PlaceholderLambda INSTANCE = new PropertyCardComposableSingletons$PlaceholderLambda();

    public PropertyCardComposableSingletons$PlaceholderLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SkeletonLoadingCard.SkeletonCard(null, 0.0F, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }
}
