/*
 * Adapts a SearchTagHandler to java.util.function.BiConsumer, so it can serve where a BiConsumer
 * is expected, passing each pair of arguments straight to the handler's invoke.
 */
package app.search3;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

import dx.k_2;

public final class ActionConsumer implements BiConsumer {
    public final Function2 action;
    public ActionConsumer(SearchTagHandler action) {
        this.action = action;
    }
    @Override
    public final void accept(Object p0, Object p1) {
        Function2 this_ = action;
        k_2.h(this_, "$tmp0");
        this_.invoke(p0, p1);
    }
}
