/*
 * Stateless one-argument Kotlin function shared through INSTANCE; invoke ignores its receiver and
 * returns Unit.INSTANCE, so applying it has no effect.
 */
package app.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that adds no properties.
 */
public final class SemanticsLambda extends Lambda implements Function1 {
    public static final SemanticsLambda INSTANCE = new SemanticsLambda();

    public SemanticsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
