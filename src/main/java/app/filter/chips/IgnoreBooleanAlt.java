/*
 * No-op selection callback used as RemovableFilterChip's default onSelectedChange; it unboxes the
 * argument, so null throws, then returns Unit.
 */
package app.filter.chips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class IgnoreBooleanAlt extends Lambda implements Function1 {
    public static final IgnoreBooleanAlt INSTANCE = new IgnoreBooleanAlt();

    public IgnoreBooleanAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
