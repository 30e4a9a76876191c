/*
 * Opens the create-ad page when invoked. It reads the create-ad URL resource through the bound
 * router's ResourceProvider, then passes that URL and the router's activity to the router's
 * UrlOpener.
 */
package createad;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CreateAdAction extends FunctionReferenceImpl implements Function0 {
    public CreateAdAction(NavigationRouter navigationRouter) {
        super(0, navigationRouter, NavigationRouter.class, "navigateToCreateAd", "navigateToCreateAd()V", 0);
    }

    @Override
    public final Object invoke() {
        // The bound receiver is the router given to the constructor.
        NavigationRouter navigationRouter = (NavigationRouter) this.receiver;
        String str = navigationRouter.resources.getString(ch.quaravik.mobile.R.string.Insert_CreateAd_url);
        navigationRouter.urlOpener.open(navigationRouter.activity, str, null);
        return Unit.INSTANCE;
    }
}
