/*
 * Holds app-wide link styling: a link color and whether links are underlined.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class GlobalUIProperty {
    public String linkColor;
    public boolean shouldShowLinkUnderline;

    public GlobalUIProperty() {
        // Underlining is on by default; callers must clear it explicitly.
        shouldShowLinkUnderline = true;
    }

    @Override
    @NonNull
    public final String toString() {
        return "OTGlobalUIProperty{" +
                "shouldShowlinkUnderline=" + shouldShowLinkUnderline +
                ", linkColor='" + linkColor + '\'' +
                '}';
    }
}
