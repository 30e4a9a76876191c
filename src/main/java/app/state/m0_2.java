package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Shrinker-renamed statics of the Compose runtime's Effects.kt. */
public final class m0_2 {
    private m0_2() {}

    /** The scope rememberCoroutineScope() keeps: bound to the composition, empty extra context. */
    public static CoroutineScope f(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
