package shape;

import androidx.compose.ui.graphics.Shape;

/** Shrinker outline of RoundedCornerShape(size dp), under the name the skeleton uses. */
public final class AlignmentSpecs {
    private AlignmentSpecs() {}

    public static Shape rounded(float radius) {
        return g1.f_2.a(radius);
    }
}
