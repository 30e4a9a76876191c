package app.location.presentation;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import androidx.compose.animation.core.MutableTransitionState;

public final class HideVisibilityHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MutableTransitionState<Boolean> visibleState;

    public HideVisibilityHandler(MutableTransitionState<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // The received location is ignored. Every call writes FALSE, whichever location the chip
        // reports.
        this.visibleState.c.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
