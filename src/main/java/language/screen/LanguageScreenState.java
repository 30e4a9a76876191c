/*
 * Value held in LanguageViewModel's state flow: the menu languages and the selected index.
 * Equality covers both fields, so a state rebuilt with the same entries and index compares equal
 * to the old one.
 */
package language.screen;

import dx.k_2;

import java.util.List;

import app.config2.Language;

public final class LanguageScreenState {

    public final List<Language> menuEntries;
    public final int selectedIndex;

    public LanguageScreenState(List<? extends Language> menuEntries, int i) {
        // Stores the caller's list as given, without copying it.
        this.menuEntries = (List<Language>) menuEntries;
        this.selectedIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageScreenState)) {
            return false;
        }

        LanguageScreenState languageScreenState = (LanguageScreenState) obj;
        List<? extends Language> list = languageScreenState.menuEntries;
        if (!k_2.c(this.menuEntries, list)) {
            return false;
        }

        return this.selectedIndex == languageScreenState.selectedIndex;
    }

    public final int hashCode() {
        // The hash is 31 times the list hash plus the index; for example, an empty list (hash 1)
        // with index 2 gives 33.
        return Integer.hashCode(this.selectedIndex) + (this.menuEntries.hashCode() * 31);
    }

    public final String toString() {
        return "LanguageScreenState(menuEntries=" + this.menuEntries + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
