/*
 * Holds the list of last-search card items for the store. The reducer creates a new instance for
 * each change, and equality depends only on the list contents.
 */
package lastsearch;

import java.util.List;

import app.search.ui.LastSearchCardItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class LastSearchState {
    public final List<LastSearchCardItem> content;

    public LastSearchState() {
        this((List) EmptyList.INSTANCE);
    }

    public LastSearchState(List<LastSearchCardItem> content2) {
        Intrinsics.checkNotNullParameter(content2, "content");
        // Keeps the given list reference without copying, so a caller that later mutates that list
        // also changes this state.
        this.content = content2;
    }

    // Creates an empty state; the argument is ignored.
    public LastSearchState(int flags) {
        this((List) EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastSearchState)) {
            return false;
        }
        // States whose lists are equal element by element are equal, even when they are distinct
        // objects.
        if (!Intrinsics.areEqual(this.content, ((LastSearchState) other).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LastSearchState(content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
