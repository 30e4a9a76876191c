/*
 * A zero-argument callback that calls onConfirm on the stored SearchAlertListener and returns
 * Unit. SearchScreen hands it to TopAppBar.appBar next to the page title.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final SearchAlertListener $navigator;

    public ClearSearchAction(SearchAlertListener searchAlertListener) {
        super(0);
        this.$navigator = searchAlertListener;
    }

    @Override
    public final Object invoke() {
        this.$navigator.onConfirm();
        return Unit.INSTANCE;
    }
}
