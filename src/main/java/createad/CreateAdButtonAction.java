/*
 * Behaves the same as CreateAdAction, but is its own class: invoking it resolves the create-ad URL
 * through the bound router and opens it from the router's activity. NavigationContent hands it to
 * the insert button.
 */
package createad;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CreateAdButtonAction extends FunctionReferenceImpl implements Function0 {
    public CreateAdButtonAction(NavigationRouter navigationRouter) {
        super(0, navigationRouter, NavigationRouter.class, "navigateToCreateAd", "navigateToCreateAd()V", 0);
    }

    @Override
    public final Object invoke() {
        NavigationRouter navigationRouter = (NavigationRouter) this.receiver;
        String str = navigationRouter.resources.getString(ch.quaravik.mobile.R.string.Insert_CreateAd_url);
        navigationRouter.urlOpener.open(navigationRouter.activity, str, null);
        return Unit.INSTANCE;
    }
}
