package favourites;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.coroutines.Continuation;

/** First half of the heart's press pulse: shrinks the icon to 80 %. */
public final class PulseDown extends ScalePulse {
    public PulseDown(Animatable<Float, AnimationVector1D> animatable, Continuation<?> continuation) {
        super(animatable, 0.8F, continuation);
    }
}
