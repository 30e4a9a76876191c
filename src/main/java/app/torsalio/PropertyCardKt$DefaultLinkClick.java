package app.torsalio;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

/**
 * No-op link handler used when defaults bit 2 is set. It only checks that the string is non-null.
 */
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
