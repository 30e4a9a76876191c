package app.ui.zoomable;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.state.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.state.CoroutineHolder;
import s2.k0_2;
import kotlinx.coroutines.CoroutineScope;

public final class ZoomableModifier extends Lambda implements Function3 {
    public final ZoomableState zoomState;

    public ZoomableModifier(ZoomableState zoomState) {
        super(3);
        this.zoomState = zoomState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1065483783);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The coroutine holder is created once and stored through q. Later calls reuse it, so the
        // scope survives recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            b00.e_2 compositionScope = ComposeUtils.rememberCoroutineScope(composer);
            CoroutineHolder holder = new CoroutineHolder(compositionScope);
            composer.updateRememberedValue(holder);
            remembered = holder;
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CoroutineHolder) remembered).scope;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1157296644);
        ZoomableState zoomableState = this.zoomState;
        boolean changed = composer.changed(zoomableState);
        Object sizeHandler = composer.rememberedValue();
        // The handler is rebuilt only when J reports a different state or nothing is stored yet.
        if (changed || sizeHandler == Composer.Companion.getEmpty()) {
            sizeHandler = new SizeChangedHandler(zoomableState);
            composer.updateRememberedValue(sizeHandler);
        }
        composer.endReplaceableGroup();
        // The size handler runs under the gesture input, which is keyed on Unit and so is not
        // restarted by key changes.
        Modifier gestureModifier = k0_2.a(a9.f_2.e(modifier, (Function1) sizeHandler), Unit.INSTANCE, new ZoomableGestureLambda(zoomableState, scope, null));
        composer.startReplaceableGroup(1157296644);
        boolean changed2 = composer.changed(zoomableState);
        Object layerUpdater = composer.rememberedValue();
        if (changed2 || layerUpdater == Composer.Companion.getEmpty()) {
            layerUpdater = new GraphicsLayerUpdater(zoomableState);
            composer.updateRememberedValue(layerUpdater);
        }
        composer.endReplaceableGroup();
        // The graphics layer wraps the size and gesture modifiers, and the combined chain is then
        // appended through j.
        Modifier result = modifier.then(androidx.compose.ui.graphics.a_2.a(gestureModifier, (Function1) layerUpdater));
        composer.endReplaceableGroup();
        return result;
    }
}
