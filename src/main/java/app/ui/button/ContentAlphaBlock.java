package app.ui.button;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Graphics layer of the button content row: sets the layer's alpha to the animated contentAlpha.
 */
public final class ContentAlphaBlock extends Lambda implements Function1 {
    public final State<Float> alpha;

    public ContentAlphaBlock(State<Float> alpha) {
        super(1);
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(this.alpha.getValue());
        return Unit.INSTANCE;
    }
}
