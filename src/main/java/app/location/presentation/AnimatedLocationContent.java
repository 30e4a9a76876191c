/*
 * Supplies a three-argument content lambda that draws a LocationChip for one GeoLocation. The chip
 * gets a HideVisibilityHandler as its callback, so when the chip invokes it, the shared visibility
 * state is set to false.
 */
package app.location.presentation;

import group.swissmarketplace.core.model.geo.GeoLocation;

import theme.Dimens;

import geo.ui.LocationChipKt;

import v0.s0_2;

public final class AnimatedLocationContent extends dx.m_2 implements cx.n_2 {
    public final GeoLocation location;
    public final s0_2<Boolean> visibility;

    public AnimatedLocationContent(GeoLocation location, s0_2<Boolean> visibility) {
        super(3);
        this.location = location;
        this.visibility = visibility;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        u0.e_2 AnimatedVisibility = (u0.e_2) obj;
        p1.k_2 useNearbyComposer = (p1.k_2) obj2;
        ((Number) obj3).intValue();
        dx.k_2.h(AnimatedVisibility, "$this$AnimatedVisibility");
        // A new HideVisibilityHandler is built on every call but always wraps the same visibility
        // state from the constructor, so every instance writes to that one state.
        LocationChipKt.LocationChip(androidx.compose.foundation.layout.g_2.j(c2.h_2.a_2.b, 0.0f, 0.0f, Dimens.getDimen12(), 0.0f, 11), this.location, new HideVisibilityHandler(this.visibility), useNearbyComposer, 64, 0);
        return ow.a0_2.a;
    }
}
