/*
 * Coroutine body that, when run, calls the captured onDismiss callback once and finishes without
 * suspending. create builds a fresh instance bound to the same callback. invoke calls create and
 * then runs invokeSuspend with Unit. invokeSuspend rethrows a failed resume result before calling
 * the callback.
 */
package app.torsalio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ow.Unit;
import ow.ResultKt;

import uw.CoroutineSingletons;

import coroutines.Continuation;

import vw.DebugMetadata;
import vw.SuspendLambda;

import app.ui2.CoroutineScope;

@DebugMetadata(c = "group.swissmarketplace.map.presentation.components.torsaLio.TorsaLioComponentKt$TorsaLioComponent$scaffoldState$1$1", f = "TorsaLioComponent.kt", l = {}, m = "invokeSuspend")
public final class ScaffoldStateSnackbarEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> onDismiss;

    public ScaffoldStateSnackbarEffect(Function0<Unit> function0, Continuation<? super ScaffoldStateSnackbarEffect> continuation) {
        super(2, (Continuation) continuation);
        this.onDismiss = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch needs its own instance, because a SuspendLambda holds its continuation
        // state; only the callback is shared between them.
        return (Continuation<Unit>) (Continuation) new ScaffoldStateSnackbarEffect(this.onDismiss, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScaffoldStateSnackbarEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure it is rethrown here, and onDismiss is then not called.
        ResultKt.throwOnFailure(obj);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
