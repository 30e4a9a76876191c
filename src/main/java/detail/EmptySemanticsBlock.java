/*
 * Provides a single, stateless semantics lambda that checks its receiver is non-null and sets
 * nothing, so the living-space column merges its children without a description of its own.
 */
package detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics block that only merges descendants and adds no properties of its own. */
public final class EmptySemanticsBlock extends Lambda implements Function1 {
    /**
     * All callers share this one instance, so the same lambda object is passed on every
     * composition.
     */
    public static final EmptySemanticsBlock INSTANCE = new EmptySemanticsBlock();

    public EmptySemanticsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is cast first, and checkNotNullParameter throws if it is null; nothing else
        // is set.
        Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) receiver, "$this$semantics");
        return Unit.INSTANCE;
    }
}
