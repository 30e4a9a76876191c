/*
 * Body of a composed modifier that attaches zoom behaviour to a ZoomableState. It remembers a
 * coroutine scope tied to the composition, then chains size tracking, pointer-input gesture
 * handling and a graphics-layer transform onto the incoming modifier. The size handler and the
 * layer updater are remembered and rebuilt only when a different state instance is passed. The
 * gesture lambda gets both the state and the scope.
 */
package app.ui.zoomable;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ZoomableModifier extends Lambda implements Function3 {
    public final ZoomableState zoomState;

    public ZoomableModifier(ZoomableState zoomState) {
        super(3);
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each start must be matched by an end in the same order; the integer keys identify the
        // groups between recompositions, so reordering them would mismatch remembered slots.
        composer.startReplaceableGroup(-1065483783);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // Only on first composition is a scope created and wrapped in a canceller, which the
        // composer remembers; later recompositions reuse the same scope, and leaving the
        // composition cancels it.
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            composer.updateRememberedValue(holder);
            remembered = holder;
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1157296644);
        ZoomableState zoomableState = this.zoomState;
        // changed is true when a different ZoomableState instance is passed, which forces a new
        // handler bound to that instance.
        boolean changed = composer.changed(zoomableState);
        Object sizeHandler = composer.rememberedValue();
        if (changed || sizeHandler == Composer.Companion.getEmpty()) {
            sizeHandler = new SizeChangedHandler(zoomableState);
            composer.updateRememberedValue(sizeHandler);
        }
        composer.endReplaceableGroup();
        // onSizeChanged wraps the incoming modifier first, then pointerInput. The key
        // Unit.INSTANCE never changes, so recomposition does not restart the gesture coroutine.
        Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) sizeHandler), Unit.INSTANCE, new ZoomableGestureLambda(zoomableState, scope));
        composer.startReplaceableGroup(1157296644);
        boolean changed2 = composer.changed(zoomableState);
        Object layerUpdater = composer.rememberedValue();
        if (changed2 || layerUpdater == Composer.Companion.getEmpty()) {
            layerUpdater = new GraphicsLayerUpdater(zoomableState);
            composer.updateRememberedValue(layerUpdater);
        }
        composer.endReplaceableGroup();
        // The graphics layer is applied last, outside the size and gesture modifiers.
        Modifier result = modifier.then(GraphicsLayerModifierKt.graphicsLayer(gestureModifier, (Function1) layerUpdater));
        composer.endReplaceableGroup();
        return result;
    }
}
