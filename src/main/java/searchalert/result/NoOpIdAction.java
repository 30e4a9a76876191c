/*
 * Shared stateless callback that checks the id is non-null, unboxes the int and does nothing else;
 * a null id still throws, and a non-Number second argument throws ClassCastException.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpIdAction extends Lambda implements Function2 {
    public static final NoOpIdAction INSTANCE = new NoOpIdAction();

    public NoOpIdAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "id");
        return Unit.INSTANCE;
    }
}
