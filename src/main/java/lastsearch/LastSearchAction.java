/*
 * Action types for the last-search state machine. LastSearchReducer changes state only for
 * LastSearchLoaded, DeleteSearchActionSuccess and ClearLastSearch, and keeps the state for every
 * other action. Actions without fields are singletons reached through INSTANCE. Actions that carry
 * an id or a list define value equality, so equal payloads match.
 */
package lastsearch;

import java.util.List;

import app.search.ui.LastSearchCardItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class LastSearchAction {

    /**
     * The reducer replaces the content with an empty list. There is no equals override, so this
     * compares by identity and INSTANCE should be used.
     */
    public static final class ClearLastSearch extends LastSearchAction {
        public static final lastsearch.LastSearchAction.ClearLastSearch INSTANCE = new lastsearch.LastSearchAction.ClearLastSearch();
    }

    /**
     * Carries an item id. The reducer leaves state unchanged for this action; items leave the list
     * only on DeleteSearchActionSuccess.
     */
    public static final class DeleteSearchAction extends LastSearchAction {
        public final int id;

        public DeleteSearchAction(int id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check is on this exact final class, so a DeleteSearchActionSuccess
            // with the same id never equals this.
            if (!(other instanceof lastsearch.LastSearchAction.DeleteSearchAction)) {
                return false;
            }
            lastsearch.LastSearchAction.DeleteSearchAction that = (lastsearch.LastSearchAction.DeleteSearchAction) other;
            if (this.id != that.id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so id 7 hashes to 7, which is consistent
            // with equals comparing only the id.
            return Integer.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return "DeleteSearchAction(id=" + this.id + ")";
        }
    }

    /**
     * On this action the reducer drops every content item whose id matches. For example, ids [1,
     * 2, 2] with id 2 leave [1].
     */
    public static final class DeleteSearchActionSuccess extends LastSearchAction {
        public final int id;

        public DeleteSearchActionSuccess(int id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof lastsearch.LastSearchAction.DeleteSearchActionSuccess)) {
                return false;
            }
            lastsearch.LastSearchAction.DeleteSearchActionSuccess that = (lastsearch.LastSearchAction.DeleteSearchActionSuccess) other;
            if (this.id != that.id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return "DeleteSearchActionSuccess(id=" + this.id + ")";
        }
    }

    /**
     * The store returns this as its default action; it is a singleton compared by identity.
     */
    public static final class OpenScreen extends LastSearchAction {
        public static final lastsearch.LastSearchAction.OpenScreen INSTANCE = new lastsearch.LastSearchAction.OpenScreen();
    }

    /**
     * Failure marker without fields; the reducer keeps the current state when it arrives.
     */
    public static final class LastSearchFailed extends LastSearchAction {
        public static final lastsearch.LastSearchAction.LastSearchFailed INSTANCE = new lastsearch.LastSearchAction.LastSearchFailed();
    }

    /**
     * Carries a clicked item's id. Its equality, hashing and toString use only the id, as in
     * DeleteSearchAction, and the reducer ignores this action.
     */
    public static final class LastSearchItemClicked extends LastSearchAction {
        public final int id;

        public LastSearchItemClicked(int id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof lastsearch.LastSearchAction.LastSearchItemClicked)) {
                return false;
            }
            lastsearch.LastSearchAction.LastSearchItemClicked that = (lastsearch.LastSearchAction.LastSearchItemClicked) other;
            if (this.id != that.id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return "LastSearchItemClicked(id=" + this.id + ")";
        }
    }

    /**
     * The reducer turns this into a new state whose content is this same list.
     */
    public static final class LastSearchLoaded extends LastSearchAction {
        public final List<LastSearchCardItem> items;

        public LastSearchLoaded(List<LastSearchCardItem> items2) {
            // Null items throw here, so a loaded action always holds a list, which may be empty.
            Intrinsics.checkNotNullParameter(items2, "items");
            this.items = items2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof lastsearch.LastSearchAction.LastSearchLoaded)) {
                return false;
            }
            // Intrinsics.areEqual delegates to List.equals, so two loads whose lists are equal
            // element by element are equal.
            if (!Intrinsics.areEqual(this.items, ((lastsearch.LastSearchAction.LastSearchLoaded) other).items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("LastSearchLoaded(items=");
            sb.append(this.items);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Singleton compared by identity; the reducer leaves state unchanged for it.
     */
    public static final class DeleteAllSearchAction extends LastSearchAction {
        public static final lastsearch.LastSearchAction.DeleteAllSearchAction INSTANCE = new lastsearch.LastSearchAction.DeleteAllSearchAction();
    }

    public static final class RefreshLastSearch extends LastSearchAction {
        public static final lastsearch.LastSearchAction.RefreshLastSearch INSTANCE = new lastsearch.LastSearchAction.RefreshLastSearch();
    }
}
