/*
 * Guards a delegate continuation so that a suspending call can finish either at once or later. The
 * result field moves from UNDECIDED to the resumed value when resumeWith runs first, or to
 * COROUTINE_SUSPENDED when getOrThrow runs first. In the second case, a later resumeWith marks it
 * RESUMED and forwards the value to delegate. Every transition is a compare-and-set through
 * RESULT, so the two calls may race across threads, and a second resume throws
 * IllegalStateException.
 */
package coroutines;

import frames.CoroutineStackFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    /**
     * Field updater for result; the field name string must match the volatile field declared
     * below.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    private volatile Object result;

    /**
     * Starts in whatever state is passed rather than in UNDECIDED.
     */
    public SafeContinuation(CoroutineSingletons result, Continuation delegate) {
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(Continuation<? super T> delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = (Continuation<T>) delegate;
        result = undecided;
    }

    /**
     * Returns the stored value if resumeWith ran first. Returns COROUTINE_SUSPENDED if no value
     * has arrived yet or the value was already forwarded to delegate. Throws the stored exception
     * for a Result.Failure.
     */
    public final Object getOrThrow() {
        try {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int swapped;
                while (true) {
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        swapped = 1;
                        break;
                    }
                    // Another thread changed result first, so stop retrying and use what it
                    // stored.
                    if (updater.get(this) != undecided) {
                        swapped = 0;
                        break;
                    }
                }
                if (swapped != 0) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Re-read the volatile field after a lost race.
                result = this.result;
            }
            if (result == CoroutineSingletons.RESUMED) {
                // The continuation was already called; report suspension upstream.
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (result instanceof Result.Failure) {
                // The failure's exception is rethrown as is, not wrapped.
                throw ((Result.Failure) result).exception;
            }
            return result;
        } catch (Throwable thrown) {
            // Whatever was thrown, including the stored failure, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        // The delegate is exposed as the caller frame only when it is itself a stack frame;
        // otherwise the frame chain ends here.
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        // Lock-free loop
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            int swapped = 0;
            // getOrThrow has not run yet, so the value is stored for it to return directly without
            // touching delegate.
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        swapped = 1;
                        break;
                    }
                } while (updater.get(this) == undecided);
                if (swapped != 0) {
                    return;
                }
                // The race was lost to getOrThrow, which set COROUTINE_SUSPENDED; loop again to
                // take the suspended path.
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // Any other state means a value was already stored or forwarded, so a second
                // resume is refused.
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = RESULT;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    swapped = 1;
                    break;
                }
            } while (updater.get(this) == suspended);
            if (swapped != 0) {
                // The value is forwarded only after winning the SUSPENDED to RESUMED swap, so
                // delegate receives it at most once.
                delegate.resumeWith(value);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows any throwable without declaring it.
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The unchecked cast lets checked exceptions leave getOrThrow, which declares none; the
        // return type only lets callers write throw in front of the call.
        throw (X) thrown;
    }
}
