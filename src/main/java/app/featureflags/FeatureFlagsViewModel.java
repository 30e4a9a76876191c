package app.featureflags;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.FeatureFlags;
import app.state.StateHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the flag source and the screen state. state and mutableState are the same holder.
 */
public final class FeatureFlagsViewModel extends ViewModel {
    public final FeatureFlags featureFlags;
    public final StateHolder<FeatureFlagsViewState> mutableState;
    public final StateHolder state;

    public FeatureFlagsViewModel(FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.featureFlags = featureFlags;
        // The state starts with both lists null, so nothing shows until flag items are set.
        this.mutableState = new StateHolder<>(new FeatureFlagsViewState((ArrayList) null, 3));
        this.state = this.mutableState;
    }
}
