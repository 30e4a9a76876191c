/*
 * Supplies the do-nothing default for SortCard's onSortSelected when the caller omits it; the
 * shared instance rejects a null option and otherwise ignores the choice.
 */
package app.survey;

import kotlin.jvm.functions.Function1;

import search.SortOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptySortSelectedAction extends Lambda implements Function1 {
    public static final EmptySortSelectedAction instance = new EmptySortSelectedAction();

    public EmptySortSelectedAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((SortOption) it, "it");
        return Unit.INSTANCE;
    }
}
