/*
 * No-op singleton that ContactItem uses as the address callback when the caller leaves it out;
 * every such call shares INSTANCE.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultAddressChanged extends Lambda implements Function1 {

    public static final DefaultAddressChanged INSTANCE;
    static {
        DefaultAddressChanged defaultAddressChanged = new DefaultAddressChanged();
        INSTANCE = defaultAddressChanged;
    }

    public DefaultAddressChanged() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }

    /**
     * Only a null string has an effect: checkNotNullParameter throws for it, and any other value
     * is ignored.
     */
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
