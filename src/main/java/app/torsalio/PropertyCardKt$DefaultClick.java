/*
 * A shared no-op click callback whose invoke only returns Unit. PropertyCard substitutes its
 * INSTANCE when bit 4 of defaults is set.
 */
package app.torsalio;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PropertyCardKt$DefaultClick extends Lambda implements Function0 {
    public static final PropertyCardKt$DefaultClick INSTANCE = new PropertyCardKt$DefaultClick();

    public PropertyCardKt$DefaultClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
