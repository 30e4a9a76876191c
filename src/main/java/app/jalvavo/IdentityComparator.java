/*
 * Compares two non-null values by reference. It returns true only when both arguments are the same
 * object, so equal but distinct instances count as different.
 */
package app.jalvavo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class IdentityComparator extends Lambda implements Function2 {
    public static final IdentityComparator instance = new IdentityComparator();

    public IdentityComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object old, Object new_) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Boolean.valueOf(old == new_);
    }
}
