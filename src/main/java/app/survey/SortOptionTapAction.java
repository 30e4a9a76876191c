/*
 * Holds the radio-button handler for one sort row: each invoke sends the row's SortOption to
 * onSortSelected and then runs onDismiss. It does the same as SortOptionClickAction, so tapping
 * the row or its radio button has one effect; the three captured values are fixed at construction.
 */
package app.survey;

import kotlin.jvm.functions.Function1;

import search.SortOption;

import kotlin.jvm.internal.Lambda;

import app.cards.SortItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SortOptionTapAction extends Lambda implements Function0 {
    public final Function1<SortOption, Unit> onSortSelected;
    public final SortItem sortOption;
    public final Function0<Unit> onDismiss;

    public SortOptionTapAction(Function1<? super SortOption, Unit> $onSortSelected, SortItem $sortOption, Function0<Unit> $onDismiss) {
        super(0);
        this.onSortSelected = (Function1<SortOption, Unit>) $onSortSelected;
        this.sortOption = $sortOption;
        this.onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke() {
        SortOption selected = this.sortOption.sortOptions;
        this.onSortSelected.invoke(selected);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
