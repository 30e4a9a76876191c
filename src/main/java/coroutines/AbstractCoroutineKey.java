/*
 * Key for an element subtype E of base type B that stores a cast function and the root key of its
 * base chain. If a key is built on key K1, and K1 was built on root R, then its rootKey is R,
 * because K1.rootKey already holds R.
 */
package coroutines;

import kotlin.jvm.functions.Function1;

public abstract class AbstractCoroutineKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> rootKey;

    public AbstractCoroutineKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Nested keys resolve to the key at the top of the chain.
        rootKey = baseKey instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) baseKey).rootKey : baseKey;
    }
}
