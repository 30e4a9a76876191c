/*
 * Forwards an id and a boolean flag to the navigator's setFavorited, with no other work.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlagChangeLambda extends Lambda implements Function2 {
    public final DetailNavigator navigator;

    public FlagChangeLambda(DetailNavigator detailNavigator) {
        super(2);
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String and the second a Boolean. A null Boolean throws
        // while unboxing, before the id is checked.
        String id2 = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(id2, "id");
        this.navigator.setFavorited(id2, booleanValue);
        return Unit.INSTANCE;
    }
}
