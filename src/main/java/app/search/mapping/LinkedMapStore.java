package app.search.mapping;

import java.util.LinkedHashMap;

/**
 * Insertion-ordered map. Iteration follows the order in which keys were first put, and re-putting
 * a key keeps its place.
 */
public final class LinkedMapStore {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    /** The stored entries, by key. */
    public final LinkedHashMap getEvents() {
        return entries;
    }

    /** The stored entries, by key (the screen views events name as their context). */
    public final LinkedHashMap getContexts() {
        return entries;
    }

    /** The stored entries, by key (the screen views the map's events name as their parent). */
    public final LinkedHashMap getScreenViews() {
        return entries;
    }
}
