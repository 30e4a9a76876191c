/*
 * Snapshot of the settings screen: the list of SettingsItem rows to draw, compared by list
 * content.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewState {
    public final List<SettingsItem> settings;

    public SettingsViewState(List<? extends SettingsItem> list) {
        this.settings = (List) list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsViewState)) {
            return false;
        }
        // Content equality lets a MutableStateFlow drop a new state whose list equals the current
        // one, so no recomposition follows.
        return Intrinsics.areEqual(this.settings, ((SettingsViewState) obj).settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsViewState(settings=" + this.settings + ")";
    }
}
