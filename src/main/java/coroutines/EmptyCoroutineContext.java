/*
 * Serializable singleton context with no elements. It is the identity for plus and is what
 * ElementDefaults.minusKey returns when the last element is removed.
 */
package coroutines;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // There are no elements, so operation is never called and initial comes back as is.
        return initial;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Empty plus c is c itself, with no fold.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserialization yields INSTANCE, so identity checks such as the != test in
     * ContextDefaults.plus still hold for restored contexts.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
