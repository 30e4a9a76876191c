/*
 * Do-nothing string callback, used as PropertyCard's onDetailClick when bit 64 of defaults is set.
 * A null string throws NullPointerException; anything else returns Unit.
 */
package app.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();



    public NoOpStringCallback() {

        super(1);

    }



    @Override

    public final Unit invoke(String value) {

        Intrinsics.checkNotNullParameter(value, "it");

        return Unit.INSTANCE;

    }

}
