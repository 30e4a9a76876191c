package v0;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

/** Shrinker-renamed Animatable(initialValue) of animation-core (default visibility threshold 0.01). */
public final class c_2 {
    private c_2() {}

    public static Animatable<Float, AnimationVector1D> a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01F);
    }
}
