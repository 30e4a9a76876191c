/*
 * No-op singleton used as the status callback when ContactItem's caller leaves it out;
 * ItemPositionAction invokes it.
 */
package app.contact3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DefaultStatusClick extends Lambda implements Function2 {

    public static final DefaultStatusClick INSTANCE;
    static {
        DefaultStatusClick defaultStatusClick = new DefaultStatusClick();
        INSTANCE = defaultStatusClick;
    }

    public DefaultStatusClick() {
        super(2);
    }

    public final void invoke(String p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The bridge unboxes the second argument through Number, so a null or non-number there
        // throws before the typed invoke runs.
        invoke((String) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
