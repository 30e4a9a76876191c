package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    /**
     * Shared implementation of {@link CoroutineContext#plus}.
     */
    final class ContextDefaults {
        public static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
            // Adding the empty context returns base unchanged. Otherwise each element of context
            // is folded into base, replacing any element with the same key.
            return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(base, PlusAccumulator.INSTANCE) : base;
        }
    }

    /**
     * An element of the {@link CoroutineContext}. An element is a context by itself.
     */
    interface Element extends CoroutineContext {
        Key<?> getKey();

        /**
         * Shared implementations of {@link CoroutineContext#get} and {@link CoroutineContext#minusKey} for a single element.
         */
        final class ElementDefaults {
            public static <E extends Element> E get(Element element, Key<E> key) {
                // Keys are compared with areEqual, which accepts nulls. The element is returned
                // only on a match.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    /**
     * Key for the elements of {@link CoroutineContext}. E is the type of element with this key.
     */
    interface Key<E extends Element> {}
}
