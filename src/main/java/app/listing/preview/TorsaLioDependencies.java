/*
 * Bundles a DateProvider and a ResourceProvider. The constructor takes them in that order and
 * checks each with k_2.h before storing it.
 */
package app.listing.preview;

import dx.k_2;

import app.config2.DateProvider;

import app.viewmodel2.ResourceProvider;

public final class TorsaLioDependencies {
    public final ResourceProvider resourceProvider;
    public final DateProvider timeUtils;

    public TorsaLioDependencies(DateProvider timeUtils, ResourceProvider resourceProvider) {
        k_2.h(timeUtils, "timeUtils");
        k_2.h(resourceProvider, "resourceProvider");
        this.timeUtils = timeUtils;
        this.resourceProvider = resourceProvider;
    }
}
