/*
 * Disposal result with an empty dispose, returned when the soft-input effect finds no activity.
 */
package group.swissmarketplace.ui.utils;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
