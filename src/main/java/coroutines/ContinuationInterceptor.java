package coroutines;

import dispatch.InterceptedContinuation;

/**
 * Interceptor for continuations.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    // Read by callers to make sure this interface is initialized.
    int CLASS_INIT = classInit();

    static int classInit() {
        return 0;
    }

    /**
     * Returns the continuation wrapped with this interceptor.
     */
    InterceptedContinuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * The one shared key for the interceptor. PlusAccumulator uses it to find the interceptor and
     * re-wrap it.
     */
    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.InterceptorKey INSTANCE = new ContinuationInterceptor.InterceptorKey();
    }
}
