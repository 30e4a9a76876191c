/*
 * No-op action used as RemovableFilterChip's default onRemove, so a tap on its remove icon does
 * nothing.
 */
package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


public final class IgnoreUnitAlt extends Lambda implements Function0 {
    public static final IgnoreUnitAlt INSTANCE = new IgnoreUnitAlt();

    public IgnoreUnitAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
