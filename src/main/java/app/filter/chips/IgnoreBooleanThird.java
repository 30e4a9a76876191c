/*
 * No-op selection callback used as PlainFilterChip's default onSelectedChange; it unboxes the
 * argument, so null throws, then returns Unit.
 */
package app.filter.chips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class IgnoreBooleanThird extends Lambda implements Function1 {
    public static final IgnoreBooleanThird INSTANCE = new IgnoreBooleanThird();

    public IgnoreBooleanThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
