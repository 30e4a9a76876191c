/*
 * Base type for two singleton events without fields, LastSearchOpened and LastSearchDismissed.
 * Neither overrides equals, so each compares by identity and should be reached through INSTANCE.
 */
package lastsearch;

public abstract class LastSearchEvent {

    public static final class LastSearchDismissed extends LastSearchEvent {
        public static final lastsearch.LastSearchEvent.LastSearchDismissed INSTANCE = new lastsearch.LastSearchEvent.LastSearchDismissed();
    }

    public static final class LastSearchOpened extends LastSearchEvent {
        public static final lastsearch.LastSearchEvent.LastSearchOpened INSTANCE = new lastsearch.LastSearchEvent.LastSearchOpened();
    }
}
