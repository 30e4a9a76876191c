/*
 * Adapts a no-argument action to a two-argument callback taking an int and a list. Both arguments
 * are only checked, then the action runs and Unit is returned.
 */
package ui.listingcard.lambdas;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda extends Lambda implements Function2 {
    public final Function0<Unit> action;

    public ActionLambda(Function0<Unit> function0) {
        super(2);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        // A null list throws here before the action runs, even though its contents are never read.
        Intrinsics.checkNotNullParameter((List) obj2, "<anonymous parameter 1>");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
