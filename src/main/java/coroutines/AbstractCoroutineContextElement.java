/*
 * Base for a coroutine context element that is a context by itself. It stores only its key, and
 * fold, get, minusKey and plus treat it as a one-element context.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Base class for {@link CoroutineContext.Element} implementations.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds exactly once: operation receives initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Yields this when key equals the stored key, otherwise null.
        return CoroutineContext.Element.ElementDefaults.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing its own key leaves EmptyCoroutineContext; any other key leaves this unchanged.
        return CoroutineContext.Element.ElementDefaults.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding EmptyCoroutineContext returns this; any other context is folded onto this with
        // PlusAccumulator.
        return CoroutineContext.ContextDefaults.plus(this, context);
    }
}
