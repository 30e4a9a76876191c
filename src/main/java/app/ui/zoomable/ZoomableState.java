/*
 * Zoom and pan state for one piece of content: an animated scale bounded between 0.8 and maxScale,
 * animated X and Y offsets, the container and content sizes, a target size fitted to the
 * container, a velocity tracker and a decay spec for flings. SizeChangedHandler writes
 * containerSize and then calls computeTargetSize. GraphicsLayerUpdater reads the scale and offsets
 * to draw the content. Only the three-argument constructor produces a usable instance.
 */
package app.ui.zoomable;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.FloatExponentialDecaySpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

public final class ZoomableState {
    public final float maxScale;
    public long contentSize;
    public final int alignment;
    public final DecayAnimationSpec<Float> spec;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scale;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetX;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetY;
    public long containerSize;
    public long targetSize;
    public final VelocityTracker tracker;
    public boolean fitToBounds;

    public ZoomableState() {
        // Always throws a NullPointerException, so instances must come from the three-argument
        // constructor.
        throw null;
    }

    public ZoomableState(float maxScale, long contentSize, int alignment) {
        // Friction multiplier 1.0 and an absolute velocity threshold of 0.1 set how quickly a
        // fling slows and when it stops.
        FloatExponentialDecaySpec decay = new FloatExponentialDecaySpec(1.0f, 0.1f);
        DecayAnimationSpec<Float> decaySpec = DecayAnimationSpecKt.generateDecayAnimationSpec(decay);
        this.maxScale = maxScale;
        this.contentSize = contentSize;
        this.alignment = alignment;
        this.spec = decaySpec;
        // Written as a negated comparison, so a NaN maxScale is rejected as well as any value
        // below 1.
        if (!(maxScale >= 1.0f)) {
            throw new IllegalArgumentException("maxScale must be at least 1.0.".toString());
        }
        androidx.compose.animation.core.Animatable scaleAnimatable = AnimatableKt.Animatable(1.0f, Spring.DefaultDisplacementThreshold);
        // Animatable clamps to these bounds; with maxScale 3, setting the scale to 5 leaves it at
        // 3.
        scaleAnimatable.updateBounds(0.8f, maxScale);
        this.scale = scaleAnimatable;
        this.offsetX = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
        this.offsetY = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
        // Container and target sizes start at the same h2.f_2.b value until the first size change
        // arrives.
        long j = h2.f_2.b;
        this.containerSize = j;
        this.targetSize = j;
        this.tracker = new VelocityTracker();
        this.fitToBounds = true;
    }

    public final float getScale() {
        return ((Number) this.scale.getValue()).floatValue();
    }

    // Scales the content size to fit the container while keeping its aspect ratio.
    public final void computeTargetSize() {
        long j = this.containerSize;
        long j2 = h2.f_2.b;
        // A container equal to h2.f_2.b gives that same value as the target, without any ratio
        // being computed.
        if (h2.f_2.a(j, j2)) {
            this.targetSize = j2;
            return;
        }
        // A content size equal to h2.f_2.b makes the target fill the whole container.
        if (h2.f_2.a(this.contentSize, j2)) {
            this.targetSize = this.containerSize;
            return;
        }
        float contentNumerator;
        float contentDenominator;
        // Alignment 1 swaps which component of each size is divided by which; the same choice is
        // applied to content and container, so the two ratios stay comparable.
        if (this.alignment == 1) {
            contentNumerator = h2.f_2.d(this.contentSize);
            contentDenominator = h2.f_2.b(this.contentSize);
        } else {
            contentNumerator = h2.f_2.b(this.contentSize);
            contentDenominator = h2.f_2.d(this.contentSize);
        }
        float contentRatio = contentNumerator / contentDenominator;
        float containerNumerator;
        float containerDenominator;
        if (this.alignment == 1) {
            containerNumerator = h2.f_2.d(this.containerSize);
            containerDenominator = h2.f_2.b(this.containerSize);
        } else {
            containerNumerator = h2.f_2.b(this.containerSize);
            containerDenominator = h2.f_2.d(this.containerSize);
        }
        // The ratios choose the axis that limits the fit. With alignment 0, content components d =
        // 200 and b = 100, and a container of 300 by 300, contentRatio 0.5 is not above 1, so the
        // factor 300 / 100 = 3 is passed to f_2.f with the content size.
        this.targetSize = contentRatio > containerNumerator / containerDenominator ? h2.f_2.f(this.contentSize, h2.f_2.d(this.containerSize) / h2.f_2.d(this.contentSize)) : h2.f_2.f(this.contentSize, h2.f_2.b(this.containerSize) / h2.f_2.b(this.contentSize));
    }
}
