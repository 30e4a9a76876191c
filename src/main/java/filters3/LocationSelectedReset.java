package filters3;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v0.s0_2;

public final class LocationSelectedReset extends Lambda implements Function1 {
    public final s0_2<Boolean> state;

    public LocationSelectedReset(s0_2<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // The chosen location is only null-checked, never stored. Any selection sets the flag back
        // to false.
        Intrinsics.checkNotNullParameter((GeoLocation) p0, "it");
        this.state.c.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
