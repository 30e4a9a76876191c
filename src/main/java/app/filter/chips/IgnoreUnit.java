/*
 * No-op click handler that FilterChip installs when the chip is not selectable, so a click changes
 * nothing.
 */
package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


public final class IgnoreUnit extends Lambda implements Function0 {
    public static final IgnoreUnit INSTANCE = new IgnoreUnit();

    public IgnoreUnit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
