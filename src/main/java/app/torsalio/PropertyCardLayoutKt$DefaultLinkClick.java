package app.torsalio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Default link handler used when defaults bit 32 is set. It checks the string is non-null and
 * ignores it.
 */
public final class PropertyCardLayoutKt$DefaultLinkClick extends Lambda implements Function1 {
    public static final PropertyCardLayoutKt$DefaultLinkClick INSTANCE = new PropertyCardLayoutKt$DefaultLinkClick();

    public PropertyCardLayoutKt$DefaultLinkClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
