/*
 * Opens the view-my-ads page when invoked. The bound router's ResourceProvider resolves the
 * view-my-ads URL resource, and the router's UrlOpener opens it from the router's activity.
 * NavigationScreen hands this callable to the insert-ad screen.
 */
package createad;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.browser.UrlOpener;

public final class ViewMyAdsAction extends FunctionReferenceImpl implements Function0 {
    public ViewMyAdsAction(NavigationRouter navigationRouter) {
        super(0, navigationRouter, NavigationRouter.class, "navigateToViewMyAds", "navigateToViewMyAds()V", 0);
    }

    @Override
    public final Object invoke() {
        NavigationRouter navigationRouter = (NavigationRouter) this.receiver;
        UrlOpener urlOpener = navigationRouter.urlOpener;
        String str = navigationRouter.resources.getString(ch.quaravik.mobile.R.string.Insert_ViewMyAds_url);
        urlOpener.open(navigationRouter.activity, str, null);
        return Unit.INSTANCE;
    }
}
