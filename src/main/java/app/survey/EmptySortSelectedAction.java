package app.survey;

import cx.Function1;

import dt.SortOption;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

/**
 * This is the default selection callback. It rejects a null option and otherwise does nothing.
 */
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
