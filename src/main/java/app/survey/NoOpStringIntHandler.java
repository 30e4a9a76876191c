/*
 * Do-nothing (String, Integer) callback that PropertyCard uses for onAssetClick when bit 16 of
 * defaults is set. Only the string argument is null-checked, throwing NullPointerException when it
 * is null.
 */
package app.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringIntHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    public static final NoOpStringIntHandler INSTANCE = new NoOpStringIntHandler();



    public NoOpStringIntHandler() {

        super(2);

    }



    @Override

    public final Unit invoke(String value, Integer index) {

        Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");

        return Unit.INSTANCE;

    }

}
