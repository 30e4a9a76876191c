/*
 * Do-nothing focus callback that Content substitutes for a defaulted onFocusChanged; it unboxes
 * its argument and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class NoopBooleanHandler extends Lambda implements Function1 {
    public static final NoopBooleanHandler INSTANCE = new NoopBooleanHandler();
    public NoopBooleanHandler() { super(1); }
    @Override public final Object invoke(Object o) { ((Boolean) o).booleanValue(); return kotlin.Unit.INSTANCE; }
}
