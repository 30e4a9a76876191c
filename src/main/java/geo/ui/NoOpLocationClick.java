/*
 * Singleton click handler that ignores the location it receives; LocationChip uses it as the
 * default onClick.
 */
package geo.ui;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLocationClick extends Lambda implements Function1 {
    public static final NoOpLocationClick INSTANCE = new NoOpLocationClick();

    public NoOpLocationClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument still fails Kotlin's parameter null check here.
        Intrinsics.checkNotNullParameter((GeoLocation) obj, "it");
        return Unit.INSTANCE;
    }
}
