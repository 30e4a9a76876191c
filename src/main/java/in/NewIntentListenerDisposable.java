/*
 * Detaches the intent listener from the activity when the effect set up by NewIntentListenerEffect
 * is disposed, using the very instance that was added.
 */
package in;


import androidx.compose.runtime.DisposableEffectResult;

import androidx.core.util.Consumer;

public final class NewIntentListenerDisposable implements DisposableEffectResult {
    public final BaseActivity activity;
    public final Consumer listener;

    public NewIntentListenerDisposable(BaseActivity baseActivity, DeepLinkIntentListener newIntentListener) {
        this.activity = baseActivity;
        this.listener = newIntentListener;
    }

    @Override // app.state.DisposableEffectResult
    public final void dispose() {
        this.activity.removeOnNewIntentListener(this.listener);
    }
}
