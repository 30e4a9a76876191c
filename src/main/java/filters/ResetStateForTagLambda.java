package filters;

import androidx.datastore.preferences.core.MutablePreferences;
import i5.g_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose receiver is a b_2. It calls d with g_2.a applied to the stored tag.
 */
@DebugMetadata(c = "group.swissmarketplace.search.data.state.repo.FiltersStateRepoImpl$resetStateForTag$2", f = "FiltersStateRepoImpl.kt", l = {}, m = "invokeSuspend")
public final class ResetStateForTagLambda extends SuspendLambda implements Function2 {
    public Object preferences;
    public final String tag;

    public ResetStateForTagLambda(String str, Continuation<? super ResetStateForTagLambda> continuation) {
        super(2, (Continuation) continuation);
        this.tag = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetStateForTagLambda resetStateForTagLambda = new ResetStateForTagLambda(this.tag, (Continuation) continuation);
        // create makes a fresh instance per call, so each run keeps its own receiver and tag.
        resetStateForTagLambda.preferences = obj;
        return (Continuation<Unit>) (Continuation) resetStateForTagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateForTagLambda) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result. The annotation lists no suspension points, so the body
        // finishes in one pass.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).d(g_2.a(this.tag));
        return Unit.INSTANCE;
    }
}
