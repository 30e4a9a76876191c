package app.ui.button;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Graphics layer of the loading dots: sets the layer's alpha to the animated loadingAlpha.
 */
public final class LoadingAlphaBlock extends Lambda implements Function1 {
    public final State<Float> alpha;

    public LoadingAlphaBlock(State<Float> alpha) {
        super(1);
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(this.alpha.getValue());
        return Unit.INSTANCE;
    }
}
