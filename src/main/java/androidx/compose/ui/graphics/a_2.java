package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Shrinker-renamed Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, ..., shape, clip) with its
 * defaults mask: a set bit (0 scaleX, 1 scaleY, 2 alpha, 3 translationX, 4 translationY, 11 shape, 12 clip) keeps the default.
 */
public final class a_2 {
    private a_2() {}

    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            Shape shape, boolean clip, int defaults) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, scope -> {
            if ((defaults & 1) == 0) scope.setScaleX(scaleX);
            if ((defaults & 2) == 0) scope.setScaleY(scaleY);
            if ((defaults & 4) == 0) scope.setAlpha(alpha);
            if ((defaults & 8) == 0) scope.setTranslationX(translationX);
            if ((defaults & 16) == 0) scope.setTranslationY(translationY);
            if ((defaults & 0x800) == 0 && shape != null) scope.setShape(shape);
            if ((defaults & 0x1000) == 0) scope.setClip(clip);
            return Unit.INSTANCE;
        });
    }
}
