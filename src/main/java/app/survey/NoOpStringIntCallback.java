/*
 * Do-nothing (String, Integer) callback that PropertyCard uses for onImageClick when bit 8 of
 * defaults is set. The string must be non-null, while the index is not checked and may be null.
 */
package app.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringIntCallback extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    public static final NoOpStringIntCallback INSTANCE = new NoOpStringIntCallback();



    public NoOpStringIntCallback() {

        super(2);

    }



    @Override

    public final Unit invoke(String value, Integer index) {

        Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");

        return Unit.INSTANCE;

    }

}
