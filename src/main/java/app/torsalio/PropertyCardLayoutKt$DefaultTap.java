package app.torsalio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.listing.preview.TorsaLioData;

/**
 * Default tap handler used when defaults bit 16 is set. It checks the item is non-null and ignores
 * it.
 */
public final class PropertyCardLayoutKt$DefaultTap extends Lambda implements Function1 {
    public static final PropertyCardLayoutKt$DefaultTap INSTANCE = new PropertyCardLayoutKt$DefaultTap();

    public PropertyCardLayoutKt$DefaultTap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TorsaLioData) obj, "it");
        return Unit.INSTANCE;
    }
}
