/*
 * A shared no-op link callback used by PropertyCard when bit 2 of defaults is set. invoke casts
 * its argument to String, rejects null through checkNotNullParameter and returns Unit.
 */
package app.torsalio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PropertyCardKt$DefaultLinkClick extends Lambda implements Function1 {
    public static final PropertyCardKt$DefaultLinkClick INSTANCE = new PropertyCardKt$DefaultLinkClick();

    public PropertyCardKt$DefaultLinkClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
