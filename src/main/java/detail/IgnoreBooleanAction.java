/*
 * Singleton one-argument function that ignores its argument and returns Unit; ExpandableText uses
 * it as the default onExpandChange.
 */
package detail;

import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
