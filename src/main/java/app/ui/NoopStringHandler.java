/*
 * Do-nothing value callback that Content substitutes for a defaulted onValueChange; one shared
 * INSTANCE serves every field and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;


public final class NoopStringHandler extends Lambda implements Function1 {
    public static final NoopStringHandler INSTANCE = new NoopStringHandler();
    public NoopStringHandler() { super(1); }
    @Override public final Object invoke(Object o) { k_2.h((String) o, "it"); return kotlin.Unit.INSTANCE; }
}
