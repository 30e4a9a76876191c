/*
 * Effect body keyed on a view: it creates a KeyboardVisibilityListener writing into the remembered
 * keyboard state, adds it as a global layout listener, and returns a KeyboardListenerDisposable
 * holding the same view and listener, so disposal removes exactly what was added.
 */
package in;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.config2.OpenState;

public final class KeyboardListenerEffect extends Lambda implements Function1 {
    public final View $view;
    public final MutableState<OpenState> $keyboardState;

    public KeyboardListenerEffect(View view, MutableState<OpenState> mutableState) {
        super(1);
        this.$view = view;
        this.$keyboardState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        View view = this.$view;
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(view, this.$keyboardState);
        // From here until disposal, every layout pass of the view tree updates keyboardState.
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
        return new KeyboardListenerDisposable(view, keyboardVisibilityListener);
    }
}
