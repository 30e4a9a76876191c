/*
 * A one-argument callback that takes a GeoLocation and passes it to dx.k_2.h. It then ignores the
 * value and sets the c field of the held visibility state to false.
 */
package app.location.presentation;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import v0.s0_2;

public final class HideVisibilityHandler extends dx.m_2 implements Function1 {
    public final s0_2<Boolean> visibleState;

    public HideVisibilityHandler(s0_2<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        this.visibleState.c.setValue(Boolean.FALSE);
        return ow.a0_2.a;
    }
}
