/*
 * Another shared no-op Function0: the single INSTANCE does nothing and returns Unit, exactly like
 * EmptyUnitLambda.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction0 extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitFunction0 INSTANCE = new UnitFunction0();

    public UnitFunction0() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
