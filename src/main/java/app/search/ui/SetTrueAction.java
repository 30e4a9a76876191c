/*
 * The click callback behind the delete-all text. It ignores its argument and sets the shared
 * dialog flag to true, which makes SearchScreen compose showConfirmDialog on its next
 * recomposition.
 */
package app.search.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda implements Function1 {
    public final MutableState<Boolean> $showPromptAlert$delegate;

    public SetTrueAction(MutableState<Boolean> mutableState) {
        super(1);
        this.$showPromptAlert$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Boolean shown = Boolean.TRUE;
        this.$showPromptAlert$delegate.setValue(shown);
        return Unit.INSTANCE;
    }
}
