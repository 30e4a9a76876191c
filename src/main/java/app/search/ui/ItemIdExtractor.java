/*
 * A stateless key selector that returns a LastSearchCardItem's id. IndexedItemKeyMapper wraps the
 * single Instance so each lazy-list row is keyed by its item's id.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdExtractor extends Lambda implements Function1 {
    public static final ItemIdExtractor Instance = new ItemIdExtractor();

    public ItemIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LastSearchCardItem it = (LastSearchCardItem) obj;
        // A null item throws NullPointerException here.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
