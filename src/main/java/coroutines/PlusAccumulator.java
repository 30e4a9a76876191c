/*
 * Fold step used by ContextDefaults.plus. For each element of the added context, it drops any
 * element with the same key from the accumulated context and then prepends the new element. When
 * the remaining context holds a ContinuationInterceptor, that interceptor is moved to the
 * outermost position of the result.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Folds one element into the accumulated context when two contexts are added.
 */
public final class PlusAccumulator extends Lambda implements Function2 {
    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final Object invoke(Object accumulated, Object item) {
        CoroutineContext acc = (CoroutineContext) accumulated;
        CoroutineContext.Element element = (CoroutineContext.Element) item;
        CoroutineContext result = element;
        CoroutineContext removed = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // An empty remainder means the accumulated context was empty or held only an element with
        // this key, so the new element alone is the result.
        if (removed != empty) {
            int classInit = ContinuationInterceptor.CLASS_INIT;
            ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.INSTANCE;
            ContinuationInterceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null) {
                // With no interceptor in the remainder, the new element is paired with it
                // directly.
                result = new CombinedContext(element, removed);
            } else {
                // Re-attach the interceptor around the rest of the context.
                CoroutineContext left = removed.minusKey(interceptorKey);
                if (left == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {
                    // Example: the accumulated context holds A and interceptor I, and element B is
                    // added. removed still holds A and I, left is A, and the result is
                    // CombinedContext(I, CombinedContext(B, A)).
                    result = new CombinedContext(interceptor, new CombinedContext(element, left));
                }
            }
        }
        return result;
    }
}
