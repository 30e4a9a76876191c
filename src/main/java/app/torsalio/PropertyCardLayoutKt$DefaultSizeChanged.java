package app.torsalio;

import android.graphics.Point;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Default position callback used when defaults bit 64 is set. It checks the point is non-null and
 * ignores it.
 */
public final class PropertyCardLayoutKt$DefaultSizeChanged extends Lambda implements Function1 {
    public static final PropertyCardLayoutKt$DefaultSizeChanged INSTANCE = new PropertyCardLayoutKt$DefaultSizeChanged();

    public PropertyCardLayoutKt$DefaultSizeChanged() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Point) obj, "it");
        return Unit.INSTANCE;
    }
}
