/*
 * Renders one row of the settings lazy list. It builds Compose changed flags for the item scope
 * and the index, and skips when both are unchanged. Otherwise it looks up the item by index and
 * draws it.
 */
package app.settings;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SettingItemContent extends Lambda implements Function4 {
    public final List items;
    public final SettingsViewModel viewModel;

    public SettingItemContent(List list, SettingsViewModel settingsViewModel) {
        super(4);
        this.items = list;
        this.viewModel = settingsViewModel;
    }

    @Override // cx.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int flags;
        // When the caller left the scope's bits unset, the composer is asked directly: 4 marks the
        // scope as changed, 2 as unchanged.
        if ((iIntValue2 & 14) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
        } else {
            flags = iIntValue2;
        }
        // The index gets the same treatment with 32 or 16. The combined flags are then compared
        // with the all-unchanged pattern, and the row is skipped only on a match while skipping is
        // allowed.
        if ((((iIntValue2 & 112) == 0 ? flags | (composer.changed(iIntValue) ? 32 : 16) : flags) & 731) != 146 || !composer.getSkipping()) {
            SettingsItem settingsItem = (SettingsItem) this.items.get(iIntValue);
            // Only EndpointSelection items draw anything; any other SettingsItem leaves the row
            // empty.
            if (settingsItem instanceof SettingsItem.EndpointSelection) {
                SettingsScreens.endpointSelectionScreen((SettingsItem.EndpointSelection) settingsItem, new SelectEndpointAction(this.viewModel), composer, 8);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
