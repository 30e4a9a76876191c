/*
 * Adapts SearchQueryConverter's TagFilterHandler to a BiConsumer so that convert can hand it to
 * the query's forEach, forwarding each key and value to the handler's invoke.
 */
package app.search3;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

import dx.k_2;

public final class LocalActionConsumer implements BiConsumer {
    public final Function2 action;
    public LocalActionConsumer(SearchQueryConverter.TagFilterHandler action) {
        this.action = action;
    }
    @Override
    public final void accept(Object p0, Object p1) {
        Function2 this_ = action;
        k_2.h(this_, "$tmp0");
        this_.invoke(p0, p1);
    }
}
