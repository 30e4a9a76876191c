package j1;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker-renamed foundation text-selection statics: {@link #b} is SelectionContainer(modifier, content). */
public final class c0_2 {
    private c0_2() {}

    /** Bit 1 of {@code defaults} takes the default modifier. */
    public static void b(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, content, composer, changed & 112, 0);
    }
}
