/*
 * No-op selection callback used as FilterChip's default onSelectedChange; it unboxes the argument,
 * so null throws, and returns Unit.
 */
package app.filter.chips;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class IgnoreBoolean extends Lambda implements Function1 {
    public static final IgnoreBoolean INSTANCE = new IgnoreBoolean();

    public IgnoreBoolean() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
