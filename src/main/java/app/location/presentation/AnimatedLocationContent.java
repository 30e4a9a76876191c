package app.location.presentation;

import group.swissmarketplace.core.model.geo.GeoLocation;

import app.theme.Dimens;

import geo.ui.LocationChipKt;

import androidx.compose.animation.core.MutableTransitionState;

public final class AnimatedLocationContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final GeoLocation location;
    public final MutableTransitionState<Boolean> visibility;

    public AnimatedLocationContent(GeoLocation location, MutableTransitionState<Boolean> visibility) {
        super(3);
        this.location = location;
        this.visibility = visibility;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        u0.e_2 AnimatedVisibility = (u0.e_2) obj;
        androidx.compose.runtime.Composer useNearbyComposer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        dx.k_2.h(AnimatedVisibility, "$this$AnimatedVisibility");
        // Only the third padding argument is set, to Dimens.getDimen12(). The third invoke
        // argument is read and discarded, and HideVisibilityHandler takes the visibility state.
        LocationChipKt.LocationChip(androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, Dimens.getDimen12(), 0.0f, 11), this.location, new HideVisibilityHandler(this.visibility), useNearbyComposer, 64, 0);
        return kotlin.Unit.INSTANCE;
    }
}
