/*
 * Callback for a chosen location. It only checks the location for null and then sets the shared
 * transition state's target to false, so anything driven by that state moves toward false.
 */
package filters3;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.MutableTransitionState;

public final class LocationSelectedReset extends Lambda implements Function1 {
    public final MutableTransitionState<Boolean> state;

    public LocationSelectedReset(MutableTransitionState<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((GeoLocation) p0, "it");
        this.state.setTargetState(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
