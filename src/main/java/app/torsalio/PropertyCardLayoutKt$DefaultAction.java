package app.torsalio;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Default action used when defaults bit 8 is set. The string must be non-null, and the number is
 * unboxed and dropped.
 */
public final class PropertyCardLayoutKt$DefaultAction extends Lambda implements Function2 {
    public static final PropertyCardLayoutKt$DefaultAction INSTANCE = new PropertyCardLayoutKt$DefaultAction();

    public PropertyCardLayoutKt$DefaultAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String s = (String) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
