/*
 * Adapts an integer callback to a per-item action. Given a Number, it takes its int value and
 * forwards it with item.id to onAction, then returns Unit. Both the callback and the item are
 * fixed at construction. An argument that is not a Number fails the cast.
 */
package app.torsalio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.listing.preview.TorsaLioData;

public final class ItemActionHandler extends Lambda implements Function1 {
    public final Function2<String, Integer, Unit> onAction;
    public final TorsaLioData item;

    public ItemActionHandler(Function2<? super String, ? super Integer, Unit> function2, TorsaLioData torsaLioData) {
        super(1);
        this.onAction = (Function2<String, Integer, Unit>) function2;
        this.item = torsaLioData;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        String id = this.item.id;
        Integer integer = intValue;
        this.onAction.invoke(id, integer);
        return Unit.INSTANCE;
    }
}
