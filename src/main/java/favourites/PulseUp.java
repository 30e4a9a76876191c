package favourites;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.coroutines.Continuation;

/** Second half of the heart's press pulse: brings the icon back to full size. */
public final class PulseUp extends ScalePulse {
    public PulseUp(Animatable<Float, AnimationVector1D> animatable, Continuation<?> continuation) {
        super(animatable, 1.0F, continuation);
    }
}
