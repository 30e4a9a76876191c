package app.contact3;

import base.Unit;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * A no-op default for onIconClick. It throws when passed a null string.
 */
public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction instance = new IgnoreStringAction();

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((String) p1, "it");
        return Unit.INSTANCE;
    }
}
