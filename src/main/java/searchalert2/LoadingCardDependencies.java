/*
 * Holds a DateProvider and a ResourceProvider together as one dependency object; the constructor
 * rejects null for either, naming the date provider "timeUtils" in the error.
 */
package searchalert2;

import app.config2.DateProvider;

import app.viewmodel2.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingCardDependencies {
    public final DateProvider timeUtils;
    public final ResourceProvider resourceProvider;

    public LoadingCardDependencies(DateProvider dateProvider, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(dateProvider, "timeUtils");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.timeUtils = dateProvider;
        this.resourceProvider = resourceProvider;
    }
}
