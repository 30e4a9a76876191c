/*
 * Kinds of row the settings list can show. EndpointSelection is the only kind here; it carries the
 * endpoint labels and which one is chosen, with value-style equals, hashCode and toString.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SettingsItem {

    public static final class EndpointSelection implements SettingsItem {
        public final List<String> items;
        /**
         * Position in items of the chosen endpoint; -1 means none is chosen, which
         * endpointSelectionScreen turns into no preselected text.
         */
        public final int selectedIndex;

        public EndpointSelection(int i, List<String> list) {
            this.selectedIndex = i;
            this.items = list;
        }

        @Override
        public final int hashCode() {
            // Combines both fields, e.g. selectedIndex 2 adds 62 to the list's hash.
            return this.items.hashCode() + (Integer.hashCode(this.selectedIndex) * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EndpointSelection)) {
                return false;
            }
            EndpointSelection endpointSelection = (EndpointSelection) obj;
            // Equal only when both the index and the list content match.
            return this.selectedIndex == endpointSelection.selectedIndex && Intrinsics.areEqual(this.items, endpointSelection.items);
        }

        @Override
        public final String toString() {
            return "NetworkApi(selectedIndex=" + this.selectedIndex + ", items=" + this.items + ")";
        }
    }
}
