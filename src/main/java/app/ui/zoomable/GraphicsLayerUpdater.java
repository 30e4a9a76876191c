/*
 * graphicsLayer block that copies a ZoomableState onto the layer: the current scale goes to both
 * axes and the two offset animatables become the X and Y translation. The values are read each
 * time the block runs, not when it is built, so one instance keeps up as the state animates.
 */
package app.ui.zoomable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class GraphicsLayerUpdater extends Lambda implements Function1 {
    public final ZoomableState zoomState;

    public GraphicsLayerUpdater(ZoomableState zoomState) {
        super(1);
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        ZoomableState zoomState = this.zoomState;
        // Scale is applied equally on both axes, so zooming never distorts the aspect ratio.
        layerScope.setScaleX(zoomState.getScale());
        layerScope.setScaleY(zoomState.getScale());
        layerScope.setTranslationX(((Number) zoomState.offsetX.getValue()).floatValue());
        layerScope.setTranslationY(((Number) zoomState.offsetY.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
