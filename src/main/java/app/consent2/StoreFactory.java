/*
 * Supplies a new ConsentCategoryRegistry on each invoke; ConsentServices wraps it in Lazy, so it
 * runs at most once per ConsentServices instance.
 */
package app.consent2;

import app.consent.ConsentCategoryRegistry;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreFactory extends Lambda implements Function0 {
    public static final StoreFactory instance = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ConsentCategoryRegistry();
    }
}
