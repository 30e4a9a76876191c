/*
 * Wraps the ResourceProvider it is given in a final field and holds nothing else.
 */
package favourite.ui;

import app.viewmodel2.ResourceProvider;

public final class FavouriteResources extends Object {

    public final ResourceProvider resourceProvider;

    public FavouriteResources(ResourceProvider resourceProvider) {
        super();
        this.resourceProvider = resourceProvider;
    }
}
