/*
 * Animates a shared Animatable's float value to a fixed target as one coroutine body, finishing
 * when the animation ends. Each run goes through invoke, which uses create to build a fresh
 * instance with the same animatable and target and then calls invokeSuspend. The label field
 * records whether the single suspension point has been passed, so a resumed call only rethrows any
 * failure before returning Unit.
 */
package favourites;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SpringSpec;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The heart's press animation step: animates the icon's scale to target (PulseDown shrinks it, PulseUp restores it). */
class ScalePulse extends SuspendLambda implements Function2<Object, Object, Object> {
    final Animatable<Float, AnimationVector1D> animatable;
    final float target;
    int label;

    ScalePulse(Animatable<Float, AnimationVector1D> animatable, float target, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScalePulse(animatable, target, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScalePulse) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (label == 0) {
            ResultKt.throwOnFailure($result);
            label = 1;
            // animateTo(target) with its defaults: the Animatable's default spring (no bounce, medium stiffness,
            // threshold 0.01), the current velocity, no end block.
            Object done = animatable.animateTo(target, new SpringSpec<>(1.0F, 1500.0F, (Float) 0.01F), animatable.getVelocity(), null, this);
            // When animateTo suspends, the marker is returned so this frame is resumed with label
            // 1 once the animation completes.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure($result);
        } else {
            // Any other label means resume was called on a frame that was never started through
            // invoke.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
