/*
 * Holds the activity, URL opener and resource provider that the create-ad and view-my-ads
 * callables read to resolve a URL string and open it.
 */
package createad;

import android.app.Activity;

import in.BaseActivity;

import app.browser.UrlOpener;
import app.viewmodel2.ResourceProvider;

public final class NavigationRouter {
    public final Activity activity;
    public final UrlOpener urlOpener;
    public final ResourceProvider resources;

    public NavigationRouter(BaseActivity baseActivity, UrlOpener urlOpener2, ResourceProvider resourceProvider) {
        this.activity = baseActivity;
        this.urlOpener = urlOpener2;
        this.resources = resourceProvider;
    }
}
