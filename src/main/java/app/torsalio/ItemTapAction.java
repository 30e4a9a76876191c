/*
 * Zero-argument callback that binds one listing to a single-argument tap handler. A no-argument UI
 * action can then forward the listing it was created for.
 */
package app.torsalio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.listing.preview.TorsaLioData;

import kotlin.jvm.internal.Lambda;

public final class ItemTapAction extends Lambda implements Function0 {
    public final Function1<TorsaLioData, Unit> onTap;
    public final TorsaLioData listing;

    public ItemTapAction(Function1<? super TorsaLioData, Unit> function1, TorsaLioData torsaLioData) {
        super(0);
        this.onTap = (Function1<TorsaLioData, Unit>) function1;
        this.listing = torsaLioData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handler receives the reference captured at construction; the return value is always
        // Unit.
        this.onTap.invoke(this.listing);
        return Unit.INSTANCE;
    }
}
