/*
 * View model that holds the FeatureFlags source and the screen's state flow. The search coroutine
 * reads this flow's value and replaces it. state and mutableState refer to the same flow object,
 * so a write through either is seen through both.
 */
package app.featureflags;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.FeatureFlags;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsViewModel extends ViewModel {
    public final FeatureFlags featureFlags;
    public final MutableStateFlow<FeatureFlagsViewState> mutableState;
    public final MutableStateFlow<FeatureFlagsViewState> state;

    public FeatureFlagsViewModel(FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.featureFlags = featureFlags;
        // Mask 3 has bit 0 set, so flagItems starts null. searchFlags is also null in every state
        // built this way.
        this.mutableState = StateFlowKt.MutableStateFlow(new FeatureFlagsViewState((ArrayList) null, 3));
        this.state = this.mutableState;
    }
}
